/*
 * Holds a report's chart data in read-only properties: a type, four EntryWithDateDomain lists,
 * nested items and three strings, with generated equality and copy.
 */
package ixvatro.domain.model.report

data class ReportChartDomain(
    val type: ReportTypeDomain,
    val mainChart: List<EntryWithDateDomain>,
    val totalUnits: String,
    val expendSubtitle2: String,
    val expendSubtitle3: String,
    val nestedItems: List<ReportNestedItemDomain>,
    val chartTab2: List<EntryWithDateDomain>,
    val chartTab3: List<EntryWithDateDomain>,
    val chartTab4: List<EntryWithDateDomain>
)
