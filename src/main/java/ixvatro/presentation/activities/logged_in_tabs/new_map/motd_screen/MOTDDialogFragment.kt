/*
 * Shows a message of the day from the navigation arguments as an alert dialog with a title, body
 * text and a link button. onCreateDialog builds the dialog and logs its display, and onStart fills
 * in the body once the dialog's view exists. The positive button opens the target URL, reports the
 * click and sets a flag. onDismiss reports a plain dismissal only when that flag is unset.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.motd_screen

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.MotdBodyLayoutBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import ixvatro.domain.google_analytics.AgilisGAEventLogger
import ixvatro.domain.model.map.MOTDDomain

@AndroidEntryPoint
class MOTDDialogFragment: Hilt_MOTDDialogFragment() {
    interface Callback {
        fun onMOTDTargetUrlClicked()
        fun onMOTDDismissed()
    }

    // The body lives in the dialog (created in onCreateDialog), not in a fragment view.
    private val binding by viewBinding(MotdBodyLayoutBinding::bind, R.id.motd_body_layout)

    private var callback: Callback? = null

    // Suppresses the dismissed callback once the positive button has been used
    private var wasTargetURLSelected: Boolean = false

    @Inject lateinit var logger: AgilisGAEventLogger

    private val dialogArgs by navArgs<MOTDDialogFragmentArgs>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme)

        val motd = dialogArgs.motd

        // A null or empty button text falls back to "Go", and the title below falls back the same
        // way.
        val buttonText = if (motd.buttonText.isNullOrEmpty()) "Go" else motd.buttonText
        val dialogTitle = if (motd.title.isNullOrEmpty()) "New Message" else motd.title

        builder
            .setView(R.layout.motd_body_layout)
            .setPositiveButton(buttonText) { _, _ ->
                motd.targetUrl?.let {
                    // If the URL can't be parsed or no app can view it, startActivity throws. The
                    // error is only logged, and the click is still reported below.
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        startActivity(browserIntent)
                    } catch (e: Exception) {
                        Log.e("MOTD", "Error loading target url $it")
                    }
                }
                callback?.onMOTDTargetUrlClicked()
                // AlertDialog runs this listener before it dismisses the dialog, so the flag is
                // already set when onDismiss checks it.
                wasTargetURLSelected = true
            }
            .setNegativeButton("Dismiss") { _, _ ->}
            .setTitle(dialogTitle)

        lifecycleScope.launch {
            logger.logMOTDDisplayed()
        }

        return builder.create()
    }

    /**
     * The dialog's content comes from onCreateDialog (the fragment has no view of its own, so
     * onViewCreated never runs); its body view exists once the dialog is shown.
     */
    override fun onStart() {
        super.onStart()

        val motd = dialogArgs.motd
        binding.motdBodyTextView.text = motd.body
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (!wasTargetURLSelected) {
            callback?.onMOTDDismissed()
        }

    }

    /**
     * Until the host calls this, callback is null and neither event reaches anyone.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }
}
