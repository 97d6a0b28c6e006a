/*
 * Binds the fragment's existing root view as FragmentMapTabBinding; requireView throws
 * IllegalStateException while no view exists.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.ixvatro.databinding.FragmentMapTabBinding

private class MapTabBinder : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = FragmentMapTabBinding.bind(fragment.requireView())
}
