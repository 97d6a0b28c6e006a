/*
 * Bottom sheet dialog listing the trackers passed in navigation arguments, with dividers, a close
 * button and a dispatch button shown for only one brand. When shown, the sheet opens expanded,
 * cannot be dragged away, and snaps to half-expanded when dragged through the middle range. The
 * host supplies a Callback through setCallback. That callback is handed to the list adapter when
 * the view is built and is told when the sheet is dismissed, so setCallback has to be called
 * before the view is created for taps to reach it.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.closest_trackers

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvatro.domain.model.general.ProductFlavor
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.model.TrackerClusterItem

/**
 * A fragment representing a list of Items.
 */
class ClosestTrackerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Kept in a plain field, not in arguments or saved state.
     */
    private var callback: Callback? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which is why this cast holds.
        val dialog= super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's container view only exists once the dialog is shown, so the behaviour is
        // configured here, not at creation.
        dialog.setOnShowListener { dialog->
            val draggableBottomSheet=(dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior=BottomSheetBehavior.from(draggableBottomSheet!!)
            behavior.state=BottomSheetBehavior.STATE_EXPANDED
            // Peek height is in pixels, not dp.
            behavior.peekHeight=200
            behavior.isHideable=false
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
                override fun onSlide(bs: View, slideOffset: Float) {
                    // Slide offset runs from 0 when collapsed to 1 when expanded. For example, a
                    // drag passing 0.5 forces the half-expanded state.
                    if ( slideOffset > .35  && slideOffset < .65 )behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                override fun onStateChanged(bottomSheet: View, newState: Int) {

                }

            })
        }
        return dialog
    }

    private val args: ClosestTrackerBottomSheetArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        val arrayList= args.trackers.toList()
        val view = inflater.inflate(com.ixvatro.R.layout.closest_tracker_bottom_sheet,container, false)
        val recyclerView=view.findViewById<RecyclerView>(com.ixvatro.R.id.closest_trackers_recyclerview)
        val button = view.findViewById<Button>(com.ixvatro.R.id.dispatch_button)
        // Only an exact match on this brand string shows the dispatch button; every other brand
        // hides it and frees its space.
        if (ProductFlavor.byBuildFlavor.brand == "FleetSharp") {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
        // The adapter receives the callback value held at this moment, so a later setCallback does
        // not reach it.
        val adapter=ClosestTrackerListViewAdapter(callback,this)
        adapter.setTrackers(arrayList)
        recyclerView.adapter=adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        if(context!=null){
            val decoration:DividerItemDecoration=
            DividerItemDecoration(context , DividerItemDecoration.VERTICAL)
            // A color resource loaded as a drawable; the !! throws if it cannot be resolved.
            decoration.setDrawable(requireContext().getDrawable(com.ixvatro.R.color.floating_menu_divider_color)!!)
            recyclerView.addItemDecoration(decoration)
        }
        view.findViewById<ImageButton>(com.ixvatro.R.id.closest_trackers_close_button)
            .setOnClickListener {
            this.dismiss()
        }

        return view
    }

    /**
     * The host hears about the dismissal before the fragment's own dismissal handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        callback?.onClosestTrackerBottomSheetDismissedListener()
        super.onDismiss(dialog)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    interface Callback {
        fun onClosestTrackerSelectedListener(tracker: TrackerClusterItem)

        fun onClosestTrackerBottomSheetDismissedListener()
    }
}
