/*
 * Runs the sign-in screen: typed credentials go to LoginViewModel.login, and two view-model
 * streams come back. Error messages are shown as alerts. Action events pick a billing dialog, then
 * the next screen. The view model also holds this activity as its event listener, which it can use
 * to toggle the progress bar. The shared-element enter transition hides the input views while it
 * plays, fades them in when it ends, and only then asks for location permissions, plus
 * notification permission on Android 13 and later.
 */
package ixvatro.presentation.activities.login

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.transition.Transition
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixvatro.R
import com.ixvatro.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ixvatro.data.database.PreferenceTabItem
import ixvatro.domain.model.user.BillingStatus
import ixvatro.domain.model.user.BillingStatusDomain
import ixvatro.presentation.activities.logged_in_tabs.email_username_mismatch.EmailUsernameMismatchActivity
import ixvatro.presentation.activities.logged_in_tabs.new_map.map_tab_screen.MapTabViewModel
import ixvatro.presentation.activities.login.forgot_password.ForgotPasswordActivity
import ixvatro.presentation.util.setSafeOnClickListener
import ixvatro.presentation.util.showAlert

@AndroidEntryPoint
internal class LoginActivity :
    Hilt_LoginActivity(R.layout.activity_login),
    Transition.TransitionListener,
    ViewModelOneTimeEventListener {

    /**
     * Assigned in onCreate by initPermissionLauncher and first used in checkPermission after the
     * enter transition ends, so it is set before any launch.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private val binding by viewBinding(ActivityLoginBinding::bind)

    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called first because the Activity Result API only accepts registration before the
        // activity reaches STARTED.
        initPermissionLauncher()

        observeErrorMessage()
        observeAction()

        viewModel.apply {
            // The field is prefilled only when the view model already holds an email; otherwise it
            // stays empty.
            if (email.isNotEmpty()) {
                val prefixString = when { // prefix the username with the environment, "environment:username"
                    // The order matters because any URL containing "demo03" also contains "demo".
                    // A URL with "demo03" and email a@b gives "d3:a@b", not "d:a@b". A URL
                    // matching none of the three gets no prefix.
                    serverUrl.contains("demo03") -> "d3:"
                    serverUrl.contains("demo")   -> "d:"
                    serverUrl.contains("staging")-> "s:"
                    else                         -> ""
                }

                binding.loginUsernameEdit.setText(prefixString + email)
            }
        }

        // This listener drives onTransitionStart and onTransitionEnd, which hide the inputs, fade
        // them back in, and start the permission request.
        window.sharedElementEnterTransition.addListener(this)

        // Lets the view model call showProgressIndicator on this activity.
        viewModel.setListener(this)

        binding.loginButton.setOnClickListener {
            // The raw field text, including any environment prefix, is what login receives.
            val email = binding.loginUsernameEdit.text.toString()
            val password = binding.loginPasswordEdit.text.toString()
            viewModel.login(email, password)
        }

        binding.showHidePassword?.setSafeOnClickListener {
            // The flag is read before it is flipped at the end of the listener. True means the
            // password is currently shown, so this branch masks it again and shows the "show"
            // icon.
            if (viewModel.passwordVisible) {
                binding.loginPasswordEdit.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                // Setting a transformation method moves the cursor, so it is put back at the end
                // of the text.
                binding.loginPasswordEdit.setSelection(binding.loginPasswordEdit.length())
                binding.showHidePassword?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_password_show
                    )
                )
            } else {
                binding.loginPasswordEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.loginPasswordEdit.setSelection(binding.loginPasswordEdit.length())
                binding.showHidePassword?.setImageDrawable(
                    AppCompatResources.getDrawable(
                        this,
                        R.drawable.ic_password_hide
                    )
                )
            }
            // Flipped after the branch so the next tap takes the other path.
            viewModel.passwordVisible = !viewModel.passwordVisible
        }

        binding.loginForgotPasswordButton.setOnClickListener {
            // The current field text, prefix included, is passed to the forgot-password screen
            // under the "username" extra.
            val email = binding.loginUsernameEdit.text.toString()
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            intent.putExtra("username", email)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Clearing the window enter transition leaves only the shared-element transition to
        // animate this screen in.
        window.enterTransition = null
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's layout space, so the surrounding views do not
     * shift.
     */
    override fun showProgressIndicator(isVisible: Boolean) {
        if (isVisible) {
            binding.loginProgressBar.visibility = View.VISIBLE
        } else {
            binding.loginProgressBar.visibility = View.INVISIBLE
        }
    }

    private fun observeAction() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED.
        // launchIn(lifecycleScope) ends the collection when the activity is destroyed.
        viewModel.action.flowWithLifecycle(lifecycle).onEach { action ->
            when(action) {
                is LoginAction.BillingStatus -> handleBillingStatus(billingStatus = action.billingStatus)
                is LoginAction.HandleEmailMismatch -> {
                    // A username that differs from the email leads to the mismatch screen; equal
                    // values go straight to the tabs.
                    if (action.username != action.email) {
                        navigateToMismatchScreen()
                    } else {
                        navigateToLoggedInTabs()
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    private fun handleBillingStatus(billingStatus: BillingStatusDomain) {
        when (billingStatus.billingStatus) {
            BillingStatus.GRACE_PERIOD -> {
                // Default-locale month/day/year formatting. A null suspensionDate falls back to
                // the current time, so the message then shows today's date.
                val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.account_balance_due)

                builder.setMessage(
                    getString(
                        R.string.suspension_grace_period_message,
                        simpleDateFormat.format(Date(billingStatus.suspensionDate ?: System.currentTimeMillis() )),
                    )
                )

                // Only this OK button continues the flow through handleEmailMismatch.
                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    viewModel.handleEmailMismatch()
                    dialog.dismiss()
                }

                // Touching outside cannot dismiss the dialog. A back press can still cancel it,
                // which skips the OK handler.
                builder.show().setCanceledOnTouchOutside(false)
            }

            // A suspended account gets an OK that only closes the dialog, so the user stays on
            // this screen.
            BillingStatus.SUSPENDED -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.sign_in_error)

                builder.setMessage(
                    getString(
                        R.string.suspended_account_message,
                    )
                )

                builder.setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }

                builder.show().setCanceledOnTouchOutside(false)
            }

            BillingStatus.ON_SCHEDULE -> {
                // An account in good standing skips any dialog and goes straight to the mismatch
                // check.
                viewModel.handleEmailMismatch()
            }
            else -> Unit
        }
    }

    private fun navigateToMismatchScreen() {
        val intent = Intent(this, EmailUsernameMismatchActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK removes the login screen and anything beneath it, so back
            // cannot return here.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }

    private fun navigateToLoggedInTabs() {
        // The start screen is chosen by PreferenceTabItem from the tabs held by the view model.
        val intent = PreferenceTabItem.createIntentForInitialActivity(
            this,
            viewModel.tabs
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    override fun onTransitionStart(transition: Transition) {
        // The inputs stay invisible while the shared element animates in.
        binding.loginButton.alpha = 0.0F
        binding.loginUsernameEdit.alpha = 0.0F
        binding.loginPasswordEdit.alpha = 0.0F
        binding.showHidePassword?.alpha = 0.0F
    }

    override fun onTransitionEnd(transition: Transition) {
        // Restore full opacity, then fade the fields in
        binding.loginButton.alpha = 1.0F
        binding.loginUsernameEdit.alpha = 1.0F
        binding.loginPasswordEdit.alpha = 1.0F
        binding.showHidePassword?.alpha = 1.0F

        // A single 1000 ms animation object is shared by all four views. A repeatCount of 0 means
        // it plays once, so they fade in together.
        val alpha = AlphaAnimation(0.0F, 1.0F)
        alpha.duration = 1000
        alpha.repeatCount = 0
        binding.loginButton.startAnimation(alpha)
        binding.loginUsernameEdit.startAnimation(alpha)
        binding.loginPasswordEdit.startAnimation(alpha)
        binding.showHidePassword?.startAnimation(alpha)
        // Permissions are requested only after the fields are visible again.
        checkPermission()
    }

    override fun onTransitionCancel(transition: Transition) {
        // no-op
    }

    override fun onTransitionPause(transition: Transition) {
        // no-op
    }

    override fun onTransitionResume(transition: Transition) {
        // no-op
    }

    private fun initPermissionLauncher() {
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            //no-op
        }
    }

    private fun checkPermission() {
        // Launch permission request
        val permissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            MapTabViewModel.locationPermissions.plus(Manifest.permission.POST_NOTIFICATIONS)
        } else MapTabViewModel.locationPermissions

        permissionLauncher.launch(permissionArray.toTypedArray())
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach { errorMessage ->
            showAlert(errorMessage.title, errorMessage.message)
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // The progress bar is hidden before the superclass tears the activity down.
        binding.loginProgressBar.visibility = View.INVISIBLE
        super.onDestroy()
    }
}
