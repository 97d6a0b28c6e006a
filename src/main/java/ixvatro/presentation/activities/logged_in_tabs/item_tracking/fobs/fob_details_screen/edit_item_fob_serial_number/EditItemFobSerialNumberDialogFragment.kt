package ixvatro.presentation.activities.logged_in_tabs.item_tracking.fobs.fob_details_screen.edit_item_fob_serial_number

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentEditAssignedDriverIdBinding

import ixvatro.presentation.util.setSafeOnClickListener

import timber.log.Timber

/**
 * Dialog fragment handling the edition of the serial number of an item fob.
 */
class EditItemFobSerialNumberDialogFragment :
    DialogFragment(R.layout.dialog_fragment_edit_assigned_driver_id) {
    /**
     * View binding in a lifecycle friendly way.
     */
    private val binding by viewBinding(DialogFragmentEditAssignedDriverIdBinding::bind)

    private val args by navArgs<EditItemFobSerialNumberDialogFragmentArgs>()

    /**
     * Mode in which the dialog was opened.
     */
    enum class ItemScreenMode {
        /**
         * Adding a new item.
         */
        ADD_NEW,

        /**
         * Adding a new item through the scanner fragment.
         */
        ADD_NEW_SCANNER,

        /**
         * Editing an existing item.
         */
        EDIT
    }

    companion object {
        /**
         * Request key when new fob has been created.
         */
        const val NEW_FOB_CREATED_REQUEST_KEY = "NEW_FOB_CREATED_REQUEST_KEY"

        /**
         * Fixed prefix for the user view of the serial number text.
         */
        const val FIXED_TEXT = "WQTL-"

        /**
         * Bundle key for the serial number.
         */
        const val SERIAL_NUMBER_BUNDLE_KEY = "serialNumberBundleKey"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtonsListeners()
        initEditField()
    }

    private fun initButtonsListeners() {
        binding.cancelEditDriverId.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.saveEditDriverId.setSafeOnClickListener {
            saveBehavior()
        }
    }

    private fun saveBehavior() {
        val enteredText = binding.editDriverIdInputEditText.text.toString()

        when (args.itemMode) {
            ItemScreenMode.ADD_NEW_SCANNER,
            ItemScreenMode.ADD_NEW -> {
                // The result carries the full text, prefix included.
                setFragmentResult(
                    NEW_FOB_CREATED_REQUEST_KEY,
                    bundleOf(
                        SERIAL_NUMBER_BUNDLE_KEY to enteredText
                    )
                )
                findNavController().popBackStack()
            }

            else -> {}
        }
    }

    private fun initEditField() {
        val initialEnteredText = when (args.itemMode) {
            ItemScreenMode.ADD_NEW -> {
                FIXED_TEXT
            }

            ItemScreenMode.EDIT -> {
                args.itemFobDetails?.serialNumber ?: FIXED_TEXT
            }

            ItemScreenMode.ADD_NEW_SCANNER -> {
                // The scanned value is stored without the prefix, so it is prepended here. In EDIT
                // mode the stored serial is used as is.
                args.itemFobDetails?.serialNumber?.let { "$FIXED_TEXT$it" } ?: FIXED_TEXT
            }
        }

        val editText = binding.editDriverIdInputEditText

        editText.setText(initialEnteredText)

        // to make the cursor positioned at the end of the fixed text.
        editText.setSelection(FIXED_TEXT.length)

        // Added after setText, so the initial value is not filtered; only later edits are
        // normalised.
        editText.addTextChangedListener(object : TextWatcher {
            private var isEditing = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // setText below fires this callback again; the flag stops that nested call from
                // reprocessing.
                if (isEditing || s == null) return

                isEditing = true

                // Text after the prefix is reduced to digits, at most 6. "WQTL-12a3456789" becomes
                // "WQTL-123456". Backspacing into the prefix leaves "WQTL", which is shorter than
                // the prefix, so the text is restored to "WQTL-".
                try {
                    // if the serialNumber is shorter than the base (for example need to backspace it)
                    val serialNumber = if (s.length >= FIXED_TEXT.length) {
                        // keep only digits
                        // limit to length of 6
                        s.subSequence(FIXED_TEXT.length, s.length).toString().filter { it.isDigit() }
                            .take(6)
                    } else {
                        ""
                    }
                    val updatedText = "$FIXED_TEXT$serialNumber"

                    // Replacing the text moves the cursor, so it is put back at the end.
                    editText.setText(updatedText)
                    // Set the cursor after the base
                    editText.setSelection(updatedText.length)
                } catch (e: IndexOutOfBoundsException) {
                    // Only logged; the field keeps whatever text it had before this pass.
                    Timber.e(e)
                } finally {
                    // Reset in finally so a failed pass does not leave the flag set and stop all
                    // later filtering.
                    isEditing = false
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen, so a 1080px display gives 918px. The height fits the
        // content.
        dialog?.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.85).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
