package ixvatro.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import ixvatro.AppHarness
import ixvatro.server.ServerRule
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class PushJobsTest : AppHarness() {
    @get:Rule val backend = ServerRule()
    private val server get() = backend.server

    private fun push(type: String, objectId: String): String {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            .putExtra("type", type).putExtra("text", "msg $type").putExtra("objectId", objectId).putExtra("from", "123")
        val info = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        val cls = Class.forName(info.name).asSubclass(android.app.Service::class.java)
        Robolectric.buildService(cls, intent).create().startCommand(0, 1).destroy()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n = shadowOf(manager).allNotifications.single()
        manager.cancelAll()
        n.contentIntent.send()
        follow(1000)
        val nav = (top as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()?.navController
        return top.javaClass.simpleName + " " + stack.map { it.get().javaClass.simpleName } + " " + nav?.currentDestination?.let { app.resources.getResourceEntryName(it.id) } + " " +
            nav?.currentBackStackEntry?.arguments?.let { a -> a.keySet().map { it + "=" + a.get(it) } } + " " + top.intent.extras?.keySet() + " " + texts().take(12)
    }

    @Test fun job49_openPushNotification() {
        launch()
        println("P none " + push("3", "8101"))
        server.setBillingStatus("manager@northwind.example", "ON_SCHEDULE"); signIn("manager@northwind.example", "Manager#1")
        for ((t, id) in listOf("1" to "1003", "3" to "8101", "4" to "7001", "5" to "7001", "9" to "5008", "42" to "1")) println("P $t " + push(t, id))
        println("CALLS " + server.calls)
    }
}
