/*
 * Splash screen that decides where a launched user goes. On each resume it checks connectivity and
 * Google Play Services, then either sends an unauthorized user to login after a one-second delay
 * or asks the view model to fetch user data. The view model answers through its action flow,
 * collected only while the activity is started: a billing status may show a grace-period dialog or
 * force a return to login, and the username/email comparison picks between the mismatch screen and
 * the logged-in tabs. Both of those final navigations clear the task and finish this activity.
 */
package ixvatro.presentation.activities.splash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixvatro.BuildConfig
import com.ixvatro.R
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
import ixvatro.presentation.activities.login.LoginActivity
import ixvatro.util.AlertUtil

@AndroidEntryPoint
class InitialActivity : Hilt_InitialActivity(R.layout.activity_initial) {

    private val viewModel: InitialViewModel by viewModels()

    private var logoImageView: ImageView? = null

    private val REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection is set up here, before onResume starts the fetch whose results arrive as
        // actions.
        observeAction()
        logoImageView = findViewById(R.id.login_logo)
        val versionText = findViewById<TextView>(R.id.versionTextSplash)
        try {
            // Shows the version name and code from build constants, e.g. "2.3.1 (45)".
            versionText.text = BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every resume, so returning from settings, a dialog or a recovery screen repeats the
     * whole check-and-fetch sequence.
     */
    override fun onResume() {
        super.onResume()

        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null active network counts as disconnected.
        val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true

        if (!isConnected) {
            AlertUtil.showErrorAlert(
                    this,
                    "Connection Error",
                    "Check your network settings and try again"
            )
            // Offline stops here; nothing proceeds until the next resume.
            return
        }

        // The attempt count starts at 0; on failure the helper has already shown a dialog or
        // alert.
        if (!isGooglePlayServicesAvailable(this, 0)) {
            return
        }

        when (viewModel.isUserAuthorizedAndHasValidNotificationToken()) {
            true -> {
                viewModel.fetchAndStoreUserData()
                viewModel.startPendoSession()
            }
            false -> {
                navigateToLoginScreen()
            }
        }
    }

    private fun navigateToLoginScreen() {
        // Waits 1000 ms, then opens login with a shared-element transition on the logo; this
        // activity is not finished, so it stays on the back stack.
        Handler().postDelayed({
            val sharedView = logoImageView!!
            val activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    sharedView,
                    "logo"
            )

            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent, activityOptions.toBundle())
        }, 1000)
    }

    private fun observeAction() {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so these
        // handlers only run while the screen is visible.
        viewModel.action
            .flowWithLifecycle(lifecycle)
            .onEach {
                when(it) {
                    is InitialAction.BillingStatus -> handleBillingStatus(it.billingStatus)
                    is InitialAction.UserDataCallFailed -> viewModel.handleEmailMismatch()
                    is InitialAction.HandleEmailMismatch -> {
                        // The comparison is exact and case-sensitive: "Bob" against "bob" goes to
                        // the mismatch screen.
                        if (it.username != it.email) {
                            navigateToMismatchScreen()
                        } else {
                            navigateToLoggedInTabs()
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleBillingStatus(billingStatus: BillingStatusDomain) {
        when (billingStatus.billingStatus) {
            BillingStatus.GRACE_PERIOD -> {
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                AlertDialog.Builder(this).also {
                    it.setTitle(R.string.account_balance_due)
                    // A null suspensionDate falls back to the current time, so the message then
                    // shows today's date in MM/dd/yyyy form.
                    it.setMessage(getString(R.string.suspension_grace_period_message,format.format(Date(billingStatus.suspensionDate ?: System.currentTimeMillis()))))
                    // OK resumes the normal flow with the username/email comparison; taps outside
                    // the dialog do not dismiss it.
                    it.setPositiveButton(R.string.ok) { dialog, _ ->
                        viewModel.handleEmailMismatch()
                        dialog.dismiss()
                    }
                }.show().also { dialog -> dialog.setCanceledOnTouchOutside(false) }
            }
            // A suspended account has its cookies cleared before being sent back to login.
            BillingStatus.SUSPENDED -> {
                viewModel.clearCookies()
                navigateToLoginScreen()
            }
            // Any other billing status takes no action, leaving the splash screen as it is.
            BillingStatus.ON_SCHEDULE -> viewModel.handleEmailMismatch()
            else -> {}
        }
    }

    /**
     * Returns true only on SUCCESS; every failure path returns false after showing one of three
     * responses: a retry, the library's recovery dialog, or a closing alert.
     */
    private fun isGooglePlayServicesAvailable(activity: Activity, attempt: Int): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                if (result == ConnectionResult.SERVICE_INVALID) {
                    // Retries immediately with no delay: attempts 0, 1, 2 and 3 run four checks in
                    // all before attempt 3 shows the alert.
                    if (attempt < 3) {
                        return isGooglePlayServicesAvailable(activity, attempt + 1)
                    } else {
                        showGooglePlayServicesAlert()
                    }
                } else {
                    // The recovery outcome comes back to onActivityResult under this request code;
                    // cancelling the dialog finishes the activity.
                    val dialog: Dialog? = googleAPI.getErrorDialog(activity, result, REQUEST_CODE_RECOVER_PLAY_SERVICES) {
                        finish()
                    }
                    dialog?.show()
                }
            } else {
                showGooglePlayServicesAlert()
            }
            return false
        }
        return true
    }

    private fun showGooglePlayServicesAlert() {
        // Pressing OK on this alert closes the activity.
        AlertUtil.showAlertWithCallBackNotCancellable(
                this,
                "Error",
                "Google Play Services is either missing or unavailable.\n\nPlease try again in a few minutes.",
                object : AlertUtil.IPositiveButtonClick {
                    override fun positiveButtonClick() {
                        finish()
                    }
                }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Play Services recovery result is handled here; a cancel closes the screen, and
        // any other result returns so the next onResume re-checks.
        if (requestCode == REQUEST_CODE_RECOVER_PLAY_SERVICES) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Google Play Services must be installed.", Toast.LENGTH_SHORT).show()
                finish()
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun navigateToLoggedInTabs() {
        val intent = PreferenceTabItem.createIntentForInitialActivity(this, viewModel.tabs)
        // Clearing the task removes the splash and any earlier screens from back navigation.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    private fun navigateToMismatchScreen() {
        val intent = Intent(this, EmailUsernameMismatchActivity::class.java)
        // Uses the same task-clearing flags as the tabs route, so back does not return to the
        // splash.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

}
