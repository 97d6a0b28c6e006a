/*
 * Binds the tracker detail layout to the fragment's existing view; requireView throws if the
 * fragment has no view yet or no longer has one.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.tracker_details_screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvatro.databinding.FragmentDrawerTrackerDetailLayoutBinding

internal class TrackerDetailsBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
            FragmentDrawerTrackerDetailLayoutBinding.bind(fragment.requireView())
}
