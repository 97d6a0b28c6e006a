/*
 * Asks Play for update info, then chooses an immediate or flexible update flow from the update
 * priority and the number of days the installed version has been stale, and launches it through an
 * ActivityResultLauncher. startUpdate stores the chosen type in currentUpdateType. onResume reads
 * it to either report a finished flexible download or restart an interrupted immediate update.
 * Finished downloads reach collectors of isCompleted, from onResume or from the install listener,
 * and callers then call completeUpdate to install. checkForUpdates registers this object as a
 * listener, and onDestroy unregisters it.
 */
package ixvatro.presentation.in_app_update

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InAppUpdate @Inject constructor(
    private val context: Context
) : InstallStateUpdatedListener {

    private val appUpdateManager: AppUpdateManager =
        AppUpdateManagerFactory.create(context)
    /**
     * Holds the type from the last startUpdate call. Before any call, onResume branches on this
     * initial value.
     */
    private var currentUpdateType: Int = 0
    private val appUpdateRequestCode = 123
    /**
     * With no replay and one buffer slot that drops the oldest value, tryEmit never fails. A
     * collector that subscribes after an emission misses it.
     */
    private val _isCompleted = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val isCompleted: SharedFlow<Boolean> = _isCompleted.asSharedFlow()

    fun checkForUpdates(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        // Check if an update is available
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val daysSinceUpdate = info.clientVersionStalenessDays()
                // Despite the names, this value holds whether IMMEDIATE is allowed and the next
                // one holds whether FLEXIBLE is allowed, and the branches below use them that way.
                val isFlexUpdateAllowed = info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                val isImmediateUpdateAllowed = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                // Priority 5 goes straight to an immediate update. For example, at priority 4 with
                // 6 stale days and IMMEDIATE allowed, the immediate flow starts. With 4 days and
                // FLEXIBLE allowed, the flexible flow starts instead. With 2 days, nothing
                // happens.
                when (info.updatePriority()) {
                    5 -> {
                        if (isFlexUpdateAllowed) {
                            startUpdate(info, AppUpdateType.IMMEDIATE, launcher)
                        }
                    }
                    4 -> {
                        // If the staleness is null, priorities 2 to 4 start nothing.
                        daysSinceUpdate?.let { days ->
                            when {
                                days >= 5 && isFlexUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.IMMEDIATE, launcher)
                                }
                                days >= 3 && isImmediateUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.FLEXIBLE, launcher)
                                }
                            }
                        }
                    }
                    3 -> {
                        daysSinceUpdate?.let { days ->
                            when {
                                days >= 30 && isFlexUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.IMMEDIATE, launcher)
                                }
                                days >= 15 && isImmediateUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.FLEXIBLE, launcher)
                                }
                            }
                        }
                    }
                    2 -> {
                        daysSinceUpdate?.let { days ->
                            when {
                                days >= 90 && isFlexUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.IMMEDIATE, launcher)
                                }
                                days >= 30 && isImmediateUpdateAllowed -> {
                                    startUpdate(info, AppUpdateType.FLEXIBLE, launcher)
                                }
                            }
                        }
                    }
                    // Priority 1 starts a flexible update without checking whether that type is
                    // allowed. Priority 0 or any unlisted value starts nothing.
                    1 -> {
                        startUpdate(info, AppUpdateType.FLEXIBLE, launcher)
                    }
                }
            }
        }
        // This registers the listener on every call, even when no update is available, so repeated
        // calls register it repeatedly.
        appUpdateManager.registerListener(this)
    }

    private fun startUpdate(
        info: AppUpdateInfo,
        updateType: Int,
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        currentUpdateType = updateType
        appUpdateManager.startUpdateFlowForResult(
            info,
            updateType,
            getIntentSenderStarter(launcher),
            appUpdateRequestCode
        )
    }

    private fun getIntentSenderStarter(
        launcher: ActivityResultLauncher<IntentSenderRequest>
    ): IntentSenderForResultStarter {
        // Turns the Play request into an IntentSenderRequest for the launcher. The request code,
        // options and extras are discarded, so the result arrives through the launcher's own
        // callback.
        return IntentSenderForResultStarter { intent, _, fillInIntent, flagsMask, flagsValues, _, _ ->
            launcher.launch(
                IntentSenderRequest.Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
            )
        }
    }

    fun onResume(launcher: ActivityResultLauncher<IntentSenderRequest>) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            when (currentUpdateType) {
                AppUpdateType.FLEXIBLE -> {
                    // Catches a download that finished while the app was in the background, when
                    // the listener may not have fired.
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        _isCompleted.tryEmit(true)
                    }
                }
                AppUpdateType.IMMEDIATE -> {
                    // Resume an immediate update that was interrupted
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        startUpdate(info, AppUpdateType.IMMEDIATE, launcher)
                    }
                }
            }
        }
    }

    /**
     * Installs a downloaded flexible update, which restarts the app.
     */
    fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    /**
     * A single completed download can emit true here and again from onResume, so collectors may
     * see it twice.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            _isCompleted.tryEmit(true)
        }
    }
}
