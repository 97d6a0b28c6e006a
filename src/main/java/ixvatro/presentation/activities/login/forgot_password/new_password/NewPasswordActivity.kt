/*
 * Lets a user finish a password reset by entering a verification code and a new password twice. It
 * reads the reset uuid from saved state or the launching intent into the view model. It checks the
 * three fields locally and calls the view model only when every check passes. It collects the view
 * model's error and action flows, and a success action shows a dialog whose OK button returns to
 * the login screen.
 */
package ixvatro.presentation.activities.login.forgot_password.new_password

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentNewPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.login.LoginActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

private const val MIN_PASSWORD_LENGTH = 6

@AndroidEntryPoint
class NewPasswordActivity : Hilt_NewPasswordActivity(R.layout.fragment_new_password) {

    private val binding by viewBinding(FragmentNewPasswordBinding::bind)
    private val viewModel: NewPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is preferred over the intent extra, and both use the same UUID key; uuid
        // stays null if neither has it.
        viewModel.uuid = savedInstanceState?.getString(UUID) ?: intent?.getStringExtra(UUID)

        // Both collectors are launched in lifecycleScope here, so they exist before any save click
        // can call changePassword.
        observeErrorMessage()
        observeAction()

        // ACTION_SENDTO with the support URI from resources; if no app can handle it,
        // startActivity throws and a toast is shown instead.
        binding.emailSupport.setSafeOnClickListener {
            val i = Intent(Intent.ACTION_SENDTO)
            i.data = Uri.parse(resources.getString(R.string.support_email_uri))
            try {
                startActivity(i)
            } catch (ex: Exception) {
                Toast.makeText(this, "Please install an Email Application", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        binding.forgotPasswordBackToLoginButton.setSafeOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and
            // finish closes this screen as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent)
            finish()
        }

        binding.forgotPasswordSavePasswordButton.setSafeOnClickListener {
            val verificationCode = binding.newPasswordCode.text.toString()
            val newPassword = binding.newPasswordText.text.toString()
            val repeatPassword = binding.repeatPasswordText.text.toString()
            // Checks run in order and the first failure wins: an empty code together with a short
            // password reports only the code error. Only the submitting branch yields a null pair.
            val (errorTitle, errorMessage) = when {
                verificationCode.isEmpty() -> getString(R.string.forgot_password_verification_code_error_title) to getString(
                    R.string.forgot_password_please_enter_code
                )

                newPassword.isEmpty() -> getString(R.string.forgot_password_verification_code_error_title) to getString(
                    R.string.change_password_please_enter_new_password
                )

                repeatPassword.isEmpty() -> getString(R.string.forgot_password_verification_code_error_title) to getString(
                    R.string.change_password_please_retype_password
                )

                // Length counts characters, so "abcde" (5) is rejected and "abcdef" (6) passes.
                newPassword.length < MIN_PASSWORD_LENGTH -> getString(R.string.password_length_validation_error_title) to getString(
                    R.string.password_length_validation_error_message
                )

                // Reached only when all fields are filled and the password is long enough; a
                // mismatch falls through to else.
                newPassword == repeatPassword -> {
                    viewModel.changePassword(verificationCode, newPassword)
                    null to null
                }

                else -> getString(R.string.password_error) to getString(R.string.forgot_password_password_do_not_match)
            }
            if (errorTitle != null && errorMessage != null) {
                showAlert(errorTitle, errorMessage)
            }
        }
    }

    private fun observeAction() {
        // flowWithLifecycle collects only while the activity is at least STARTED, and the flow has
        // no replay, so only actions emitted during collection arrive here.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when (action) {
                // Any other action is ignored.
                NewPasswordAction.BuildSuccessDialog -> {
                    AlertDialog.Builder(this)
                        .setTitle("Success")
                        .setMessage("Your password was successfully changed")
                        .setPositiveButton(android.R.string.ok) { dialog, _ ->
                            dialog.cancel()
                            val intent = Intent(this, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent)
                            finish()
                        }
                        .show()
                }

                else -> {}
            }

        }.launchIn(lifecycleScope)
    }

    /**
     * Each emitted error becomes an alert with its own title and message.
     */
    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle)
            .onEach { showAlert(it.title, it.message) }
            .launchIn(lifecycleScope)
    }

    companion object {
        val UUID = "uuid"
        val UnstrippedEmailAddress = "unstrippedEmailAddress"
    }
}
