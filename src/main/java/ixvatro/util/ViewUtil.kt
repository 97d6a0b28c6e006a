/*
 * Stateless view helpers in a companion object: density conversions that truncate to whole
 * numbers, hiding the soft keyboard, forcing a bottom sheet dialog open at full height, and a
 * guarded nav-controller lookup. The fragment variants hand off to the activity or extension
 * versions, so both paths behave the same.
 */
package ixvatro.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior

class ViewUtil {
    companion object {

        /**
         * Converts through the display metrics and truncates: 3 dp at density 2.625 gives 7.875,
         * so 7 pixels.
         */
        fun dpToPixels(context: Context, dp: Int): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
            ).toInt()

        /**
         * Divides by density and truncates, so it need not undo dpToPixels: 7 pixels at 2.625
         * gives 2.67, so 2 dp, not 3.
         */
        fun pixelsToDp(pixels: Int, context: Context): Int =
            (pixels / context.resources.displayMetrics.density).toInt()

        fun hideKeyboard(activity: Activity) {
            // Without a focused view the window's decor view supplies the token.
            val view = activity.currentFocus ?: activity.window.decorView
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun hideKeyboard(fragment: Fragment) {
            // Does nothing when the fragment is not attached to an activity.
            fragment.activity?.let { hideKeyboard(it) }
        }

        /**
         * Opens a bottom sheet dialog fully expanded at the full height of the screen, once the
         * dialog is shown.
         */
        fun setFullScreenBottomSheetDialog(dialog: Dialog) {
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<View>(
                    com.google.android.material.R.id.design_bottom_sheet
                ) ?: return@setOnShowListener
                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With skipCollapsed, dragging down hides the sheet instead of stopping at the
                    // peek height.
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        /**
         * The nav controller of [fragment], only while [fragmentId] is the current destination;
         * otherwise null, so a second tap cannot navigate from a screen already left.
         */
        fun findNavControllerSafely(fragment: Fragment, fragmentId: Int): NavController? =
            fragment.findNavControllerSafely(fragmentId)

        /**
         * The member taking (Fragment, Int) and this extension compile to the same JVM signature;
         * the explicit JVM name keeps them apart.
         */
        @JvmName("findNavControllerSafelyFromFragment")
        fun Fragment.findNavControllerSafely(fragmentId: Int): NavController? {
            val navController = findNavController()
            return if (navController.currentDestination?.id == fragmentId) navController else null
        }
    }
}
