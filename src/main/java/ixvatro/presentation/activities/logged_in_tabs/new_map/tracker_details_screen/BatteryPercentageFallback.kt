package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

/**
 * Supplies the fallback text for the internal battery percentage.
 */
internal object BatteryPercentageFallback : () -> String {
    /**
     * Constant text: every call returns "0%", never an empty string.
     */
    override fun invoke(): String = "0%"
}
