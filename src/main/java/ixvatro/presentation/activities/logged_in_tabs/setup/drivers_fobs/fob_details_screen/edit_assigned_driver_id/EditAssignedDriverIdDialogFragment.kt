/*
 * Shows a dialog where the user enters a fob serial number that always starts with a fixed prefix,
 * pre-filled from the navigation arguments according to the screen mode. onViewCreated wires the
 * two buttons and the input field. A text watcher then rewrites every edit so the field holds the
 * prefix followed by up to six digits. On save, the two add modes navigate on to the fob details
 * screen with a new DriverFobDetails whose only set field is the serial number. The edit mode
 * instead hands the text back to the caller as a fragment result and closes; onStart sizes the
 * dialog window.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.edit_assigned_driver_id

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.DialogFragmentEditAssignedDriverIdBinding
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.DriverFobDetailsFragment
import ixvatro.presentation.activities.logged_in_tabs.setup.drivers_fobs.fob_details_screen.model.DriverFobDetails
import ixvatro.presentation.util.setSafeOnClickListener
import timber.log.Timber

class EditAssignedDriverIdDialogFragment: DialogFragment(R.layout.dialog_fragment_edit_assigned_driver_id) {

    private val binding by viewBinding (DialogFragmentEditAssignedDriverIdBinding::bind)
    private val args: EditAssignedDriverIdDialogFragmentArgs by navArgs()

    /**
     * The caller picks the mode through the navigation arguments, and it decides both the field's
     * starting text and what saving does.
     */
    enum class ScreenMode {
        ADD_NEW,
        ADD_NEW_SCANNER,
        EDIT,
    }

    companion object {
        /**
         * The EDIT-mode caller has to listen under this key and read the text stored under
         * SERIAL_NUMBER_BUNDLE_KEY.
         */
        const val ITEM_ASSIGNED_DRIVER_ID_REQUEST_KEY = "EditAssignedDriverIdDialogFragment"
        const val SERIAL_NUMBER_BUNDLE_KEY = "serialNumberBundleKey"
        /**
         * The prefix's length (5) is the index where the part the user can change begins.
         */
        const val FIXED_TEXT = "WQID-"
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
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

    /**
     * The saved value is the whole field text, prefix included.
     */
    private fun saveBehavior() {
        val newSerialNumber = binding.editDriverIdInputEditText.text.toString()

        // Every field starts null; below, only serialNumber is filled in, and only on the two add
        // paths.
        var driverFobDetails = DriverFobDetails(
            driverAccessoryId = null,
            serialNumber = null,
            appDriverId = null,
            appDriverName = null,
            batteryPct = null
        )

        when (args.mode) {
            ScreenMode.ADD_NEW -> {
                driverFobDetails = driverFobDetails.copy(serialNumber = newSerialNumber)

                findNavController().navigate(
                    EditAssignedDriverIdDialogFragmentDirections.toDriverFobDetails(
                    DriverFobDetailsFragment.ScreenMode.ADD_NEW,
                    driverFobDetails)
                )
            }
            // This branch makes the same navigation call as ADD_NEW, so both pass
            // DriverFobDetailsFragment.ScreenMode.ADD_NEW onward.
            ScreenMode.ADD_NEW_SCANNER -> {
                driverFobDetails = driverFobDetails.copy(serialNumber = newSerialNumber)

                findNavController().navigate(
                    EditAssignedDriverIdDialogFragmentDirections.toDriverFobDetails(
                        DriverFobDetailsFragment.ScreenMode.ADD_NEW,
                        driverFobDetails)
                )
            }
            ScreenMode.EDIT -> {
                val result = Bundle()
                result.putString(SERIAL_NUMBER_BUNDLE_KEY, newSerialNumber)

                // The result is set before popping so the previous screen can receive it when it
                // returns to the foreground.
                setFragmentResult(ITEM_ASSIGNED_DRIVER_ID_REQUEST_KEY, result)
                findNavController().popBackStack()
            }
        }
    }

    private fun initEditField() {
        // Whenever the arguments carry no serial number, the field falls back to the bare prefix.
        var currentSerialNumber = FIXED_TEXT

        when(args.mode) {
            ScreenMode.ADD_NEW -> { /*Keep only the fixed text*/ }
            ScreenMode.ADD_NEW_SCANNER -> {
                // Concatenate with the scanned serial number
                currentSerialNumber = args.fobDetails?.serialNumber?.let { FIXED_TEXT + it } ?: currentSerialNumber
            }
            ScreenMode.EDIT -> {
                // Use the current fob serial number
                currentSerialNumber = args.fobDetails?.serialNumber ?: currentSerialNumber
            }
        }

        // This runs before the watcher is attached, so the starting text is not filtered.
        binding.editDriverIdInputEditText.setText(currentSerialNumber)
        binding.editDriverIdInputEditText.setSelection(FIXED_TEXT.length)

        // Watch for text changes
        binding.editDriverIdInputEditText.addTextChangedListener(object :
            TextWatcher {
            // Calling setText inside afterTextChanged fires the watcher again; this flag makes
            // that nested call return at once instead of recursing.
            private var isEditing = false

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {}

            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                s?.let {
                    isEditing = true
                    try {
                        // Extract the gocontrol part of the text after the fixed text
                        val gocontrolPart =
                            if (it.length >= FIXED_TEXT.length) {
                                // Skips the first five characters, keeps only digits and caps them
                                // at six, so "WQID-12a3456789" gives "123456" and the field
                                // becomes "WQID-123456". Text shorter than the prefix, such as
                                // "WQID" after a backspace, gives "" and the field becomes "WQID-"
                                // again.
                                it.subSequence(FIXED_TEXT.length, it.length)
                                    .filter { char -> char.isDigit() }
                                    .take(6) // Limit variable part to 6 chars
                                    .toString()
                            } else {
                                ""
                            }

                        val newText = "$FIXED_TEXT$gocontrolPart"
                        // The field is rewritten even when the text is already valid; the flag
                        // above stops this from looping.
                        binding.editDriverIdInputEditText.setText(newText)

                        // Keep the cursor at the expected position
                        binding.editDriverIdInputEditText.setSelection(newText.length)
                    } catch (e: IndexOutOfBoundsException) {
                        Timber.e(e)
                    } finally {
                        // The flag is cleared in finally so a caught exception does not leave the
                        // watcher skipping all later edits.
                        isEditing = false
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen, for example 918 px on a display 1080 px wide, and the
        // height wraps the content.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
