/*
 * Holds one immutable report entry for a driver: name, four title and subtitle pairs, an Int
 * color, a report count and its type.
 */
package ixvatro.domain.model.report

data class ReportNestedItemDomain(
    val driverId: Long,
    val name: String,
    val title1: String,
    val subtitle1: String,
    val title2: String,
    val subtitle2: String,
    val title3: String,
    val subtitle3: String,
    val title4: String,
    val subtitle4: String,
    val color: Int,
    val amountOfReports: Int,
    val type: ReportTypeDomain
)
