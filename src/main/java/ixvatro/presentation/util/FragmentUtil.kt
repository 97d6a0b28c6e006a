/*
 * Extension helpers let a fragment hide the soft keyboard, show modal alerts and snackbars, and
 * lay another fragment over the whole activity. The alerts fall back to the error string when the
 * title is empty, and only OK closes them. One alert overload uses the app alert theme, and the
 * other runs a callback on OK. Helpers that call requireContext() need the fragment to be
 * attached.
 */
package ixvatro.presentation.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.snackbar.Snackbar
import com.ixvatro.R

/**
 * Does nothing when the fragment has no view or no activity.
 */
fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

private fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token identifies which window's input to close, and flag 0 asks for no
    // special hide behaviour.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.showAlert(title: String, message: String) {
    val dialogBuilder =
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
    dialogBuilder
        .setTitle(if (title.isEmpty()) this.getString(R.string.error) else title)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
        }
        .setCancelable(false)

    val genericAlert = dialogBuilder.show()
    genericAlert.setCanceledOnTouchOutside(false)
}

fun Fragment.showAlert(title: String, message: String, doSomething: () -> Unit) {
    val dialogBuilder =
        AlertDialog.Builder(requireContext())
    dialogBuilder
        .setTitle(if (title.isEmpty()) this.getString(R.string.error) else title)
        .setMessage(message)
        .setPositiveButton(R.string.ok) { dialog, _ ->
            dialog.dismiss()
            // Runs after dismiss() has been requested, so the callback fires as the dialog closes.
            doSomething()
        }
        .setCancelable(false)

    val genericAlert = dialogBuilder.show()
    genericAlert.setCanceledOnTouchOutside(false)
}

fun Fragment.showSnackBar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(view, message, duration).show()
}

fun Fragment.showErrorSnackBar(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(view, message, duration)
        .setTextColor(requireContext().getColor(R.color.alerts_red))
        .show()
}

fun Fragment.showFullscreenFragment(fragmentManager: FragmentManager, fragment: Fragment) {
    fragmentManager.beginTransaction().apply {
        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // android.R.id.content is the activity's root content container, so the fragment covers
        // the entire screen. The back stack entry lets Back remove it again.
        add(android.R.id.content, fragment)
        addToBackStack(null)
        commit()
    }
}
