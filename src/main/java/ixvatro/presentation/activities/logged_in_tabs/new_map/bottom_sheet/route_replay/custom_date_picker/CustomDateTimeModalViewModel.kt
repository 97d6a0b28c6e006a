/*
 * Keeps a start and an end date-time as two Calendar objects, lets callers change their dates and
 * times, formats them for display and checks their order. Each setter changes the calendars and
 * then calls the updateRows callback. Construction goes through the secondary constructor: the
 * init block runs first, then the constructor body copies the given range in.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.route_replay.custom_date_picker

import androidx.lifecycle.ViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CustomDateTimeModalViewModel() : ViewModel() {

    /** Core data **/
    private var currentDateRange: Pair<Long, Long>? = null
    /**
     * Set only by the secondary constructor; the setters call it, so they throw if the no-argument
     * constructor was used.
     */
    private lateinit var updateRows: () -> Unit
    private val dateFormatter = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
    private val dateTimeFormatter = SimpleDateFormat("h:mm a, MMM d", Locale.getDefault())

    /** Date and time values **/
    var startDate: Calendar = Calendar.getInstance()
    var endDate: Calendar = Calendar.getInstance()

    /** Secondary constructor to pass arguments **/
    constructor(currentDateRange: Pair<Long, Long>?, updateRows: () -> Unit) : this() {
        this.currentDateRange = currentDateRange
        this.updateRows = updateRows
        currentDateRange?.let { (start, end) -> startDate.timeInMillis = start; endDate.timeInMillis = end }
    }

    /**
     * Runs in the primary constructor, before the secondary constructor's body, so
     * currentDateRange is still null here and the defaults below always apply first; a supplied
     * range then overwrites both calendars.
     */
    init {
        currentDateRange?.let { dateRange ->
            setDateAndTime(dateRange)
        }
        if (currentDateRange == null) {
            startDate.add(Calendar.DAY_OF_YEAR, -1) // start: 1 day ago at midnight, end: today at 23:59
            // Only hour and minute are set; seconds and milliseconds keep the current clock
            // values.
            startDate.set(Calendar.HOUR_OF_DAY, 0)
            startDate.set(Calendar.MINUTE, 0)
            endDate.set(Calendar.HOUR_OF_DAY, 23)
            endDate.set(Calendar.MINUTE, 59)
        }
    }

    /** Text representations of the values stored in startDate and endDate **/
    fun getFormattedDateRange(): String = String.format(
        "%1\$s - %2\$s",
        dateFormatter.format(startDate.time),
        dateFormatter.format(endDate.time)
    )
    fun getFormattedStartTime(): String = dateTimeFormatter.format(startDate.time)
    fun getFormattedEndTime(): String = dateTimeFormatter.format(endDate.time)

    /** Modifiers **/
    fun setDateRange(start: Long, end: Long) {
        startDate.timeInMillis = start
        endDate.timeInMillis = end
        // Moves the end to the last millisecond of its day, so a whole-day range covers all of the
        // end day; the start is kept as given.
        endDate.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        updateRows()
    }

    fun getDateRange(): Pair<Long, Long> {
        return Pair(startDate.timeInMillis, endDate.timeInMillis)
    }

    fun setStartTime(hourOfDay: Int, minute: Int) {
        startDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        startDate.set(Calendar.MINUTE, minute)
        updateRows()
    }

    fun setEndTime(hourOfDay: Int, minute: Int) {
        endDate.set(Calendar.HOUR_OF_DAY, hourOfDay)
        endDate.set(Calendar.MINUTE, minute)
        updateRows()
    }

    private fun setDateAndTime(dateRange: Pair<Long, Long>) {
        val initialStartDate = Calendar.getInstance().apply { timeInMillis = dateRange.first }
        val initialEndDate = Calendar.getInstance().apply { timeInMillis = dateRange.second }

        // setDateRange first moves the end to 23:59:59.999, then setEndTime restores its hour and
        // minute, so an end at 14:30 becomes 14:30:59.999.
        setDateRange(initialStartDate.timeInMillis, initialEndDate.timeInMillis)
        setStartTime(initialStartDate[Calendar.HOUR_OF_DAY], initialStartDate[Calendar.MINUTE])
        setEndTime(initialEndDate[Calendar.HOUR_OF_DAY], initialEndDate[Calendar.MINUTE])
    }

    /** Validation **/
    fun isDateRangeValid(): Boolean = startDate.before(endDate)
}
