/*
 * Shows the item tracking screen and wires its toolbar once the view exists. The navigation icon
 * closes the hosting activity. Tapping the fobs row opens the fobs management screen in EDIT mode
 * through the navigation graph. Listeners are attached in onViewCreated because the view binding
 * can only resolve views after the layout has been inflated.
 */
package ixvatro.presentation.activities.logged_in_tabs.item_tracking.main

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.ItemTrackingFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.ManageItemFobsFragment

@AndroidEntryPoint
class ItemTrackingFragment : Hilt_ItemTrackingFragment(R.layout.item_tracking_fragment) {

    private val binding by viewBinding(ItemTrackingFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbarListeners()
    }
    
    private fun initToolbarListeners() {
        with(binding) {
            // Finishes the whole activity instead of popping a back-stack entry.
            toolbar.setNavigationOnClickListener { requireActivity().finish() }
            manageFobsLayout.setOnClickListener {
                findNavController().navigate(
                    ItemTrackingFragmentDirections.actionItemTrackingToDriversFobs(ManageItemFobsFragment.ItemScreenMode.EDIT)
                )
            }
        }
    }
}
