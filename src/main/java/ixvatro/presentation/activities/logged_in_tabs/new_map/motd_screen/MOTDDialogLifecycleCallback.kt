/*
 * Registered on a FragmentManager, it sees every fragment's attach and detach but acts only on
 * MOTDDialogFragment instances, leaving other fragments untouched.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands the callback to every MOTDDialogFragment attached to the fragment manager it is registered
 * with, including one recreated after a configuration change, and takes it back when the dialog
 * is detached.
 */
class MOTDDialogLifecycleCallback(
    private val callback: MOTDDialogFragment.Callback
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        if (f is MOTDDialogFragment) {
            f.setCallback(callback)
        }
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        if (f is MOTDDialogFragment) {
            // This compiles only because setCallback takes a nullable callback; the dialog
            // receives null on every detach.
            f.setCallback(null)
        }
    }
}
