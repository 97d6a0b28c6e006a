/*
 * A Vico chart entry that carries a date string along with its x and y values.
 */
package ixvatro.domain.model.report

import com.patrykandpatrick.vico.core.entry.ChartEntry

class EntryWithDateDomain(
    val localDate: String,
    override val x: Float,
    override val y: Float,
) : com.patrykandpatrick.vico.core.entry.ChartEntry {
    /**
     * Keeps the date and x, so copies made through withY keep their date label.
     */
    override fun withY(y: Float): ChartEntry {
        return EntryWithDateDomain(localDate, x, y)
    }


}
