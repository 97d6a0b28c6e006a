/*
 * Lists the four base map styles a map setting can select.
 */
package ixvatro.domain.model.map_tools

enum class MapTypeDomain {
    STREETS,
    SATELLITE,
    HYBRID,
    TERRAIN
}
