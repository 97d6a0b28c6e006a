/*
 * Routes Timber log calls to Crashlytics: a call with a Throwable is recorded as a non-fatal
 * exception wrapping it, while any other call becomes a breadcrumb log line with its priority and
 * tag.
 */
package ixvatro.data.webservice.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsLogTree(private val firebaseCrashlytics: FirebaseCrashlytics) : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            val crashlyticsNonFatalError =
                CrashlyticsNonFatalError("$tag : $message", t)
            firebaseCrashlytics.recordException(crashlyticsNonFatalError)
        } else {
            firebaseCrashlytics.log("priority/tag: $priority/$tag message: $message")
        }
    }

    /**
     * The throwable stays as the cause, so Crashlytics keeps its stack trace under the
     * tag-and-message text.
     */
    class CrashlyticsNonFatalError(message: String, cause: Throwable) :
        RuntimeException(message, cause)
}
