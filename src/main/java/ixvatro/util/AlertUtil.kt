package ixvatro.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import androidx.annotation.StyleRes

import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The class responsible for displaying an alert dialog.
 * This class contains basic types of alert dialogs,
 * each of which contains a positive button and, where needed, a negative button,
 * and provides functions for their click responses.
 */
object AlertUtil {
    /**
     * A method for showing an alert dialog with error information and a “Ok” button.
     *
     * @param context   current app context
     * @param title     the title for the dialog
     * @param message   the message for the dialog
     */
    fun showErrorAlert(context: Context, title: String?, message: String?) {
        // Any exception from building or showing the dialog is printed and swallowed. No dialog
        // appears and the caller is not told.
        try {
            // Back presses and taps outside do not close this dialog. Only the OK button does.
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * A method for showing an alert dialog with error information and a “Ok” button.
     * Also implement a callback that will be executed when the positive button is pressed.
     *
     * @param context               current app context
     * @param title                 title for the dialog
     * @param message               message for the dialog
     * @param positiveButtonClick   class that implements [IPositiveButtonClick] interface for responding to a click events 
     */
    fun showAlertWithCallBackNotCancellable(
        context: Context, title: String?, message: String?, positiveButtonClick: IPositiveButtonClick
    ) {
        try {
            AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    android.R.string.ok
                ) { di: DialogInterface, _: Int ->
                    di.dismiss()
                    // Runs after dismiss(), so the callback sees the dialog already closing. This
                    // is the reverse order of the Material variants.
                    positiveButtonClick.positiveButtonClick()
                }
                .setCancelable(false)
                .show()
                .setCanceledOnTouchOutside(false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Material Components for Android based method for showing an alert dialog
     *
     * It has a positive button and a negative button, and the implemented callbacks will be executed when the buttons are clicked.
     *
     * @param context               current app context
     * @param theme                 style resource for the dialog theme
     * @param title                 title for the dialog
     * @param message               message for the dialog
     * @param positiveButtonText    text on the positive button
     * @param negativeButtonText    text on the negative button
     * @param positiveButtonClick   the implemented callback that contains the task that needs to be executed by clicking a positive button
     * @param negativeButtonClick   the implemented callback that contains the task that needs to be executed by clicking the negative button
     */
    fun showMaterialAlertDialog(
        context: Context,
        @StyleRes theme: Int = 0,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        positiveButtonClick: () -> Unit,
        negativeButtonClick: () -> Unit
    ) {
        try {
            // With theme 0 the builder resolves the dialog theme from the context's attributes.
            MaterialAlertDialogBuilder(context, theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText) { di, _ ->
                    positiveButtonClick()
                    // The callback runs before dismiss(). The dialog stays cancelable, so a back
                    // press or an outside tap closes it without calling either callback.
                    di.dismiss()
                }
                .setNegativeButton(negativeButtonText) { di, _ ->
                    negativeButtonClick()
                    // Same order as the positive button: the callback runs first, then the dialog
                    // is dismissed.
                    di.dismiss()
                }.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Material Components for Android based method showing a non cancellable dialog
     *
     * It has a positive button and implemented callbacks will be executed when the button is clicked.
     *
     * @param context               current app context
     * @param theme                 style resource for the dialog theme
     * @param title                 title for the dialog
     * @param message               message for the dialog
     * @param positiveButtonText    text on the positive button
     * @param positiveButtonClick   the implemented callback that contains the task that needs to be executed by clicking a positive button
     */
    fun showMaterialAlertDialogNotCancellable(
        context: Context,
        @StyleRes theme: Int = 0,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveButtonClick: () -> Unit
    ) {
        // setCancelable(false) keeps back presses and outside taps from closing it, so
        // positiveButtonClick always runs before it closes.
        try {
            MaterialAlertDialogBuilder(context, theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText) { di: DialogInterface, _: Int ->
                    positiveButtonClick()
                    di.dismiss()
                }
                .setCancelable(false).show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Interface form of the positive-button callback, used by showAlertWithCallBackNotCancellable
     * in place of a Kotlin lambda.
     */
    interface IPositiveButtonClick {
        fun positiveButtonClick()
    }
}
