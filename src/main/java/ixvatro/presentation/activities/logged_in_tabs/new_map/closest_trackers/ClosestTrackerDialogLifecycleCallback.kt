/*
 * Registered on a FragmentManager, it hears every fragment attach and detach there but acts only
 * on ClosestTrackerBottomSheet. A single instance serves every sheet, so all of them share the
 * same callback object.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands the callback to every ClosestTrackerBottomSheet attached to the fragment manager it is
 * registered with (before its list is built), including one recreated after a configuration
 * change, and takes it back when the sheet is detached.
 */
class ClosestTrackerDialogLifecycleCallback(
    private val callback: ClosestTrackerBottomSheet.Callback
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is ClosestTrackerBottomSheet) {
            f.setCallback(callback)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is ClosestTrackerBottomSheet) {
            // Clearing on detach means a detached sheet no longer holds the callback.
            f.setCallback(null)
        }
    }
}
