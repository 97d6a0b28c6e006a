/*
 * Subclasses pass only their layout; the sheet's behaviour is set once, when the dialog is
 * created.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.map_tools_screen

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet dialog that inflates the given layout as its content and opens fully expanded.
 */
abstract class BaseBottomFragment(@LayoutRes contentLayoutId: Int) :
    BottomSheetDialogFragment(contentLayoutId) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so this cast holds and exposes the
        // sheet's behavior.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With the collapsed state skipped, dragging an expanded sheet down hides it instead of
        // stopping at peek height.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }
}
