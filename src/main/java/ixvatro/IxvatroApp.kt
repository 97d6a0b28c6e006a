/*
 * Application class that roots the Hilt graph, sends Timber logs to Crashlytics, and closes the
 * STOMP connection each time the whole process moves to the background.
 */
package ixvatro

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

import kotlinx.coroutines.launch

import ixvatro.data.webservice.firebase.CrashlyticsLogTree
import ixvatro.domain.interactors.stomp_client.StompClientInteractor

import timber.log.Timber

@HiltAndroidApp
class IxvatroApp : Hilt_IxvatroApp() {

    @Inject
    lateinit var stompClientInteractor: StompClientInteractor

    override fun onCreate() {
        // Must stay first, because the Hilt base class performs field injection here, so
        // stompClientInteractor is set before the observer below can use it.
        super.onCreate()
        Timber.plant(CrashlyticsLogTree(FirebaseCrashlytics.getInstance()))
        // The map screen reconnects on its next start, so the socket is closed while the app is in
        // the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                // The process owner's scope is not cancelled when the app goes to the background,
                // so the disconnect coroutine can finish after onStop returns.
                owner.lifecycleScope.launch { stompClientInteractor.disconnect() }
            }
        })
    }
}
