/*
 * Names five report kinds, one constant each.
 */
package ixvatro.domain.model.report

enum class ReportTypeDomain {
    MILEAGE,
    SAFETY,
    STOPS,
    IDLING,
    USAGE_HOURS
}
