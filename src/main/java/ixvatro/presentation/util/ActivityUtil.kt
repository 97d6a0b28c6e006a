/*
 * Builds and shows a modal alert from an Activity, using the error string as title when the given
 * title is empty. Neither back press nor an outside tap closes it, only the OK button.
 */
package ixvatro.presentation.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixvatro.R

/** Shows an alert dialog with the provided [title] and [message] */
fun Activity.showAlert(title: String, message: String) {
    val dialogBuilder = AlertDialog.Builder(this)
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
