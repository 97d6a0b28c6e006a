/*
 * Shows and edits the signed-in user's account page: username, email, password, speed and distance
 * units, sign-out, and an environment label taken from the server URL. Each editable row opens a
 * themed dialog whose input goes to MyAccountViewModel, and the screen is redrawn from the view
 * model's uiState flow rather than updated directly. Password changes report back asynchronously
 * through ChangePasswordWebserviceListener, which the fragment implements and passes to the view
 * model. The uiState and errorMessage collectors start in onCreate, before any view exists.
 * flowWithLifecycle only collects while the lifecycle is at least STARTED, so the binding is not
 * read before onViewCreated.
 */
package ixvatro.presentation.activities.logged_in_tabs.my_account

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ANewPresetNewDialogBinding
import com.ixvatro.databinding.ChangePasswordModalLayoutBinding
import com.ixvatro.databinding.FragmentMyAccountBinding
import com.ixvatro.databinding.TwoOptionRadialDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.AlertUtil

/**
 * Smallest accepted length for a new password. Only the first entry is measured; the second entry
 * just has to match it.
 */
private const val MIN_PASSWORD_LENGTH = 6

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(R.layout.fragment_my_account),ChangePasswordWebserviceListener {
    /**
     * Binds the fragment's own layout. Each dialog below declares a local binding with the same
     * name, which hides this one inside its click listener.
     */
    private val binding by viewBinding(FragmentMyAccountBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeErrorMessage()
        observeUiState()
    }
    /**
     * Fragment-scoped view model, created lazily on first access from either the observers or the
     * click handlers.
     */
    private val viewModel: MyAccountViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.signOutLayout.setSafeOnClickListener { showSignOutDialog() }

        setupChangePassword()

        setupChangeUsername()

        setupChangeEmail()

        setupSpeedDistance()
    }

    /**
     * Buttons are added with null listeners, so the builder does not close the dialog on tap.
     * Validation then decides whether it closes.
     */
    private fun setupChangePassword() {
        binding.changePasswordLayout.setSafeOnClickListener {
            val binding = ChangePasswordModalLayoutBinding.inflate(layoutInflater)

            val dialogBuilder =
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AgilisModalTheme))
            dialogBuilder.setView(binding.root)
            dialogBuilder.setTitle(R.string.change_password)
            dialogBuilder.setPositiveButton(R.string.save, null)
            dialogBuilder.setNegativeButton(R.string.cancel, null)
            val dialog = dialogBuilder.create()
            dialog.show()
            // Listener is set after show() so a failed validation keeps the dialog open
            val okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            okButton.setOnClickListener {
                // Checks run in order and stop at the first failure, each showing a toast. For
                // example, an empty current password shows only the first toast, and a 5-character
                // new password fails the length check before any match check.
                when {
                    binding.currentPassword.text.isEmpty() -> Toast.makeText(requireContext(), R.string.enter_current_password, Toast.LENGTH_SHORT).show()
                    binding.newPasswordLine1.text.length < MIN_PASSWORD_LENGTH -> Toast.makeText(requireContext(), R.string.password_length_validation_error_message, Toast.LENGTH_SHORT).show()
                    binding.newPasswordLine1.text.toString() != binding.newPasswordLine2.text.toString() -> Toast.makeText(requireContext(), R.string.passwords_not_the_same, Toast.LENGTH_SHORT).show()
                    else -> {
                        // The fragment passes itself as the listener. The dialog closes at once,
                        // and success or failure arrives later in
                        // onChangePasswordWebserviceResult.
                        viewModel.changePassword(
                            this,
                            binding.currentPassword.text.toString(),
                            binding.newPasswordLine1.text.toString(),
                            binding.newPasswordLine2.text.toString()
                        )

                        dialog.dismiss()
                    }
                }
            }
        }
    }


    private fun setupChangeUsername() {
        binding.usernameLayout.setOnClickListener {

            // Username and email share one single-field dialog layout and only differ in title and
            // view model call.
            val binding = ANewPresetNewDialogBinding.inflate(layoutInflater)

            val dialogBuilder =
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AgilisModalTheme))
            dialogBuilder.setView(binding.root)
            dialogBuilder.setTitle(R.string.change_username)
            // A listener given to the builder closes the dialog after it runs. The text, even if
            // empty, is passed on as entered.
            dialogBuilder.setPositiveButton(R.string.save, { dialog, _ ->
                val enteredString = binding.editText.text.toString()

                viewModel.updateUsername(enteredString)

            })
            dialogBuilder.setNegativeButton(R.string.cancel, null)
            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }


    private fun setupChangeEmail() {
        binding.emailLayout.setOnClickListener {

            val binding = ANewPresetNewDialogBinding.inflate(layoutInflater)

            val dialogBuilder =
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AgilisModalTheme))
            dialogBuilder.setView(binding.root)
            dialogBuilder.setTitle(R.string.change_email)
            // Same flow as the username dialog. The shown email label only changes once uiState
            // emits new accountInfo.
            dialogBuilder.setPositiveButton(R.string.save, { dialog, _ ->
                val textEntered = binding.editText.text.toString()
                viewModel.updateEmailAddress(textEntered)
            })
            dialogBuilder.setNegativeButton(R.string.cancel, null)
            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }

    private fun setupSpeedDistance() {
        binding.speedDistanceLayout.setOnClickListener {
            val binding = TwoOptionRadialDialogBinding.inflate(layoutInflater)

            val dialogBuilder =
                AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.AgilisModalTheme))
            dialogBuilder.setView(binding.root)
            dialogBuilder.setTitle(R.string.select_unit)
            binding.speedUnitsMiles.text = getString(R.string.units_miles)
            binding.speedUnitsKilometers.text = getString(R.string.units_kilometers)

            // Preselects the radio that matches the stored setting: true selects kilometers, false
            // selects miles.
            if (viewModel.getCurrentMetricUnits()) {
                binding.speedUnitsKilometers.isChecked = true
            } else {
                binding.speedUnitsMiles.isChecked = true
            }

            dialogBuilder.setPositiveButton(R.string.save) { _, _ ->
                val isMetricSelected = binding.speedUnitsKilometers.isChecked
                viewModel.updateSpeedDistanceUnitSetting(isMetricSelected)
            }
            dialogBuilder.setNegativeButton(R.string.cancel, null)
            val dialog = dialogBuilder.create()
            dialog.show()
        }
    }

    private fun showSignOutDialog() {
        // Only the positive action does work, by logging out through the view model. Cancel passes
        // an empty handler.
        AlertUtil.showMaterialAlertDialog(
            requireContext(),
            theme = R.style.SignOutDialogTheme,
            title = getString(R.string.sign_out_alert_title),
            message = getString(R.string.sign_out_alert_message),
            positiveButtonText = getString(R.string.sign_out),
            negativeButtonText = getString(R.string.cancel),
            positiveButtonClick = {
                viewModel.logoutPerson()
            },
            negativeButtonClick = {

            }
        )
    }

    /**
     * Called back by the password change request. requireContext() throws if the fragment is no
     * longer attached when the result arrives.
     */
    override fun onChangePasswordWebserviceResult(wasSuccessful: Boolean) {
        if (wasSuccessful) {
            Toast.makeText(
                requireContext(),
                getString(R.string.password_successfully_changed),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(requireContext(), getString(R.string.unable_to_change_password), Toast.LENGTH_SHORT).show()
        }
    }

    private fun observeUiState() {
        viewModel.uiState.flowWithLifecycle(lifecycle).onEach { state ->
            state.accountInfo?.let {
                binding.usernameTextView.setText(it.username)
                binding.emailTextView.setText(it.email)
                binding.email.setText(it.email)
            }
            // The label follows the same true-means-kilometers mapping as the units dialog.
            state.accountSettings?.let {
                if (it.metricUnits) {
                    binding.speedDistanceCurrentlySelected.setText(getString(R.string.units_kilometers))
                } else {
                    binding.speedDistanceCurrentlySelected.setText(getString(R.string.units_miles))
                }
            }
            state.serverUrl.let { serverUrl ->
                if (serverUrl.contains("demo") || serverUrl.contains("staging")) {
                    binding.environmentLayout.visibility = View.VISIBLE
                    if (serverUrl.contains("demo")) {
                        binding.environmentText.text = "Demo"
                    } else {
                        binding.environmentText.text = "Staging"
                    }
                } else {
                    binding.environmentLayout.visibility = View.GONE
                }
            }

            // Set again on every state emission, whatever the state holds.
            binding.appVersion.text = "App Version 4.7.2 (2396)"

        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        // Each emitted error is shown as one alert using its title and message. Like uiState, it
        // is collected only while the fragment is at least STARTED.
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(title = it.title, message = it.message)
        }.launchIn(lifecycleScope)
    }
}
