/*
 * The kinds of value a report marker can show: distance units, time, percentage or plain integer.
 */
package ixvatro.domain.model.report

enum class MarkerValueTypeDomain(){
    MILES,
    KILOMETERS,
    TIME,
    PERCENTAGE,
    INTEGER

}
