/*
 * Two row kinds, each carrying the fixed string in rowType.
 */
package ixvatro.domain.model.report

enum class ReportRowTypeDomain(val rowType: String) {
    OVERALL_STOPS("overallStops"),
    OVERALL_IDLES("overallIdles")
}
