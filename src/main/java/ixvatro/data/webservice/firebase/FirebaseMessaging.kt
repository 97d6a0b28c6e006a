/*
 * Receives Firebase Cloud Messaging pushes and turns each push's data payload into a system
 * notification. onNewToken hands each new registration token to the injected user repository.
 * onMessageReceived reads the type, text and object id fields, then picks a notification id and
 * either a plain Intent or, for vehicle, message and some work-order pushes, a navigation
 * deep-link PendingIntent. Whether the repository holds a cookie decides between that routing and
 * the login screen. Both generateNotification overloads register the same high-importance channel,
 * use one shared builder and post under the chosen id, so a later push of the same category
 * replaces the earlier notification.
 */
package ixvatro.data.webservice.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixvatro.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ixvatro.domain.repositories.UserRepository
import ixvatro.presentation.activities.logged_in_tabs.alerts.all_trackers_all_alerts.AlertsTabActivity
import ixvatro.presentation.activities.logged_in_tabs.dispatch.DispatchTabActivity
import ixvatro.presentation.activities.logged_in_tabs.messaging.MessagingTabActivity
import ixvatro.presentation.activities.logged_in_tabs.new_map.MapTabActivity
import ixvatro.presentation.activities.logged_in_tabs.setup.SetupTabActivity
import ixvatro.presentation.activities.login.LoginActivity

import timber.log.Timber

/**
 * Hilt injects userRepository when the service is created, so it is set before the messaging
 * callbacks below run.
 */
@AndroidEntryPoint
class FirebaseMessaging : Hilt_FirebaseMessaging() {

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        /**
         * Used both for the channel created before each post and by the notification builder, so
         * the two must keep the same value.
         */
        const val CHANNEL_ID = "my_channel_01"
        /**
         * Keys read from the push data map; every value arrives as a string and is parsed in
         * onMessageReceived.
         */
        const val KEY_AGILIS_MESSAGE_TYPE = "type"
        const val KEY_AGILIS_MESSAGE_TEXT = "text"
        const val KEY_AGILIS_OBJECT_ID = "objectId"
        /**
         * Ids passed to notify, one per category: types 1 and 2 share id 1 and types 4 to 8 share
         * id 3, so each newer post replaces the one already shown under that id.
         */
        const val GENERIC_NOTIFICATION_ID = 0
        const val MESSAGE_NOTIFICATION_ID = 2
        const val VEHICLE_NOTIFICATION_ID = 1
        const val WORK_ORDER_NOTIFICATION_ID = 3
        const val ALERT_NOTIFICATION_ID = 4
    }

    /**
     * Firebase calls this when it issues or rotates the registration token; storing the token
     * keeps the repository's copy current.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        userRepository.setPropertyRegistrationId(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // A push with an empty data map only writes a debug log and posts no notification.
        if (message.data.isEmpty()) {
            Log.d("notification", "Got message type: ")
        } else {
            val typeString = message.data[KEY_AGILIS_MESSAGE_TYPE]
            // A missing or empty type falls back to 0, which reaches the else branch (map screen,
            // id 0); a non-numeric value makes toInt throw.
            val messageType = if (typeString.isNullOrEmpty()) 0 else typeString.toInt()
            val messageText = message.data[KEY_AGILIS_MESSAGE_TEXT] ?: ""

            val objectIdString = message.data[KEY_AGILIS_OBJECT_ID]
            // The object id stays null when absent; for example objectId "42" becomes 42L and is
            // passed on to the intent builders.
            val associatedObjectId =
                if (objectIdString.isNullOrEmpty()) null else objectIdString.toLong()

            val notificationId: Int
            val intent: Intent?

            if (userRepository.getCookie().isNotEmpty()) {
                // Message type codes sent by the server
                when (messageType) {
                    // Vehicle, message and type 4/8 work-order pushes leave intent null; the
                    // second step below builds a deep-link PendingIntent for them, chosen by the
                    // notification id.
                    1, 2 -> {
                        intent = null
                        notificationId = VEHICLE_NOTIFICATION_ID
                    }
                    3 -> {
                        intent = null
                        notificationId = MESSAGE_NOTIFICATION_ID
                    }
                    // Types 5 to 7 open the dispatch tab directly, while 4 and 8 share the same id
                    // but go through the work-order deep link instead.
                    5, 6, 7 -> {
                        intent = Intent(this, DispatchTabActivity::class.java)
                        notificationId = WORK_ORDER_NOTIFICATION_ID
                    }
                    4, 8 -> {
                        intent = null
                        notificationId = WORK_ORDER_NOTIFICATION_ID
                    }
                    // For example, type 9 with objectId 42 yields an alerts-tab intent carrying
                    // alertmap = 42, posted under id 4.
                    9 -> {
                        intent = createAlertReceivedIntent(associatedObjectId)
                        notificationId = ALERT_NOTIFICATION_ID
                    }
                    else -> {
                        intent = Intent(this, MapTabActivity::class.java)
                        notificationId = GENERIC_NOTIFICATION_ID
                    }
                }
            } else {
                // Without a stored cookie, every type opens the login screen under id 0.
                intent = Intent(this, LoginActivity::class.java)
                notificationId = GENERIC_NOTIFICATION_ID
            }

            // A ready Intent goes through the TaskStackBuilder overload; otherwise the id chosen
            // above selects which deep link to build, so the ids assigned above and these branches
            // must stay in step.
            if (intent != null) {
                generateNotification(notificationId, messageText, intent)
            } else {
                when (notificationId) {
                    VEHICLE_NOTIFICATION_ID -> {
                        generateNotification(
                            notificationId,
                            messageText,
                            createVehicleReceivedPendingIntent(associatedObjectId)
                        )
                    }
                    MESSAGE_NOTIFICATION_ID -> {
                        generateNotification(
                            notificationId,
                            messageText,
                            createMessageReceivedPendingIntent(associatedObjectId)
                        )
                    }
                    WORK_ORDER_NOTIFICATION_ID -> {
                        generateNotification(
                            notificationId,
                            messageText,
                            createWorkOrderReceivedPendingIntent(associatedObjectId)
                        )
                    }
                    else -> {
                        Timber.e("Notification error, id = $notificationId")
                    }
                }
            }
        }
    }

    /**
     * Builds a deep link into the setup graph's user-management destination hosted by
     * SetupTabActivity, with isFromMapActivity set to true.
     */
    private fun createVehicleReceivedPendingIntent(associatedObjectId: Long?): PendingIntent {
        val args = bundleOf("isFromMapActivity" to true)
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.setup_navigation_graph)
            .setDestination(R.id.userManagementFragment)
            .setArguments(args)
            .setComponentName(SetupTabActivity::class.java)
            .createPendingIntent()
    }

    /**
     * Opens the selected-thread destination of the messaging graph in MessagingTabActivity,
     * passing the object id as threadId; a null id goes into the bundle as a null value.
     */
    private fun createMessageReceivedPendingIntent(associatedObjectId: Long?): PendingIntent {
        val args = bundleOf("threadId" to associatedObjectId)
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.messaging_navigation_graph)
            .setDestination(R.id.selectedMessageThreadFragment)
            .setComponentName(MessagingTabActivity::class.java)
            .setArguments(args)
            .createPendingIntent()
    }

    /**
     * Same pattern for the dispatch graph: the object id is passed as workOrderId to the
     * selected-job destination in DispatchTabActivity.
     */
    private fun createWorkOrderReceivedPendingIntent(associatedObjectId: Long?): PendingIntent {
        val args = bundleOf("workOrderId" to associatedObjectId)
        return NavDeepLinkBuilder(this)
            .setGraph(R.navigation.dispatch_navigation_graph)
            .setDestination(R.id.selectedDispatchJobFragment)
            .setComponentName(DispatchTabActivity::class.java)
            .setArguments(args)
            .createPendingIntent()
    }

    private fun createAlertReceivedIntent(associatedObjectId: Long?): Intent {
        val intent = Intent(this, AlertsTabActivity::class.java)
        // REORDER_TO_FRONT brings a running AlertsTabActivity forward instead of stacking a new
        // one, and SINGLE_TOP lets an instance already on top receive the intent through
        // onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Only a non-null, non-zero id is attached; otherwise the activity gets no alertmap extra.
        if (associatedObjectId != null && associatedObjectId != 0L) {
            intent.putExtra("alertmap", associatedObjectId)
        }
        return intent
    }

    /**
     * Generate the notification and switch activity on notification click.
     */
    private fun generateNotification(id: Int, msg: String, intent: Intent) {

        val notificationChannelName = getString(R.string.channel_name)

        // Setup notification channel
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists under this id changes at most its name, so doing
        // it before every post makes sure the channel exists without resetting it.
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            notificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(notificationChannel)

        // The back stack is built from the target activity's declared parent chain, so Back from
        // the opened screen leads to its parents instead of leaving the app.
        val stackBuilder = TaskStackBuilder.create(this)

        // Adds the back stack
        stackBuilder.addNextIntentWithParentStack(intent)

        // Gets a PendingIntent containing the entire back stack
        val pendingIntent =
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The PendingIntent above uses request code 0 with FLAG_UPDATE_CURRENT, so a later
        // matching intent replaces the extras of the earlier one; FLAG_IMMUTABLE is required when
        // targeting Android 12 and up.
        val notificationBuilder = factoryNotificationBuilder(msg)
        notificationBuilder.setContentIntent(pendingIntent)

        notificationManager.notify(id, notificationBuilder.build())
    }

    /**
     * Generate the notification and switch activity on notification click.
     */
    private fun generateNotification(id: Int, msg: String, pendingIntent: PendingIntent) {
        // Same channel setup as the Intent overload, but a PendingIntent from NavDeepLinkBuilder
        // already carries its own synthetic back stack, so it is attached as it is.
        val notificationChannelName = getString(R.string.channel_name)

        // Setup notification channel
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            notificationChannelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(notificationChannel)

        val notificationBuilder = factoryNotificationBuilder(msg)
        notificationBuilder.setContentIntent(pendingIntent)

        notificationManager.notify(id, notificationBuilder.build())
    }

    private fun factoryNotificationBuilder(
        msg: String
    ): NotificationCompat.Builder {
        // BigTextStyle lets long text expand beyond one line, and auto-cancel dismisses the
        // notification when it is tapped.
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(getString(R.string.app_name))
                .setStyle(NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setDefaults(Notification.DEFAULT_ALL)
                .setColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.notification_icon_color
                    )
                )
                .setAutoCancel(true)

        // On Android 8 and later the channel's high importance takes over from this priority.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        return notificationBuilder
    }
}
