/*
 * Lists five kinds of web-service API that the data layer can target.
 */
package ixvatro.data.webservice.base.enums

enum class ApiType {
    AUTH, APP, REFRESH, NETSUITE, PORTAL_SHARED
}
