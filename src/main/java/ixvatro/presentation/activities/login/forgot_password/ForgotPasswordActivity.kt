/*
 * Lets a user request a password reset by email. It prefills the address field from an optional
 * "username" extra and sends the entered address, with the product string, to the view model. It
 * then reacts to two flows from the view model: errors become alerts, and a NavigateToNewPassword
 * action opens NewPasswordActivity with that uuid and email as extras. Both collectors start in
 * onCreate before any click handler can fire. flowWithLifecycle pauses collection whenever the
 * activity drops below STARTED.
 */
package ixvatro.presentation.activities.login.forgot_password

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.FragmentForgotPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.presentation.activities.login.LoginActivity
import ixvatro.presentation.activities.login.forgot_password.new_password.NewPasswordActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert
import ixvatro.util.OrientationUtil

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity(R.layout.fragment_forgot_password) {


    private val binding: FragmentForgotPasswordBinding by viewBinding(FragmentForgotPasswordBinding::bind)
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeErrorMessage()
        observeAction()

        OrientationUtil.setOrientationLock(this)
        val extras = intent.extras
        // Without extras the view model's username is left as it was, so the field shows whatever
        // value it already holds.
        if (extras != null) {
            viewModel.username = extras.getString("username") ?: ""
        }
        binding.forgotPasswordEmailAddressEdit.setText(viewModel.username)

        binding.forgotPasswordBackToLoginButton.setSafeOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and
            // finish() also drops this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }

        binding.emailSupport.setSafeOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(resources.getString(R.string.support_email_uri))

            try {
                // startActivity throws when no installed app can handle the intent, and the catch
                // turns that into a toast.
                startActivity(emailIntent)
            } catch (e: Exception) {
                Toast.makeText(this, "Please install an Email Application", Toast.LENGTH_SHORT).show()
            }
        }

        binding.forgotPasswordSendPasswordButton.setSafeOnClickListener {
            val emailAddress = binding.forgotPasswordEmailAddressEdit.text.toString()
            // Only emptiness is checked, so an address made of spaces still reaches the view
            // model.
            if (emailAddress.isEmpty()) {
                showAlert(getString(R.string.attention), "Please enter Email Address.")
            } else {
                viewModel.forgotPassword(emailAddress, getString(R.string.product))
            }
        }
    }

    private fun observeAction() {
        viewModel.action.flowWithLifecycle(lifecycle).onEach {
            when (it) {
                is ForgotPasswordAction.NavigateToNewPassword -> {
                    val intent = Intent(this, NewPasswordActivity::class.java)
                    intent.putExtra(NewPasswordActivity.UUID, it.uuid)
                    intent.putExtra(NewPasswordActivity.UnstrippedEmailAddress, it.email)
                    startActivity(intent)
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            showAlert(it.title, it.message)
        }.launchIn(lifecycleScope)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // The toolbar home button closes this screen, and every other item falls through to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            handled = true
        }
        if (!handled) {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }
}
