/*
 * Returns the fragment it was built with on every call, as a producer function.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
