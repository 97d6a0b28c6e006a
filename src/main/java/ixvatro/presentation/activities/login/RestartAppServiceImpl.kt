/*
 * Implements RestartAppService by launching the package's launch intent again.
 */
package ixvatro.presentation.activities.login

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import ixvatro.domain.authentication.RestartAppService

/**
 * Starts the app over from its launcher screen in a fresh task, dropping every open screen.
 */
class RestartAppServiceImpl @Inject constructor(
    private val context: Context
) : RestartAppService {

    override fun restart() {
        // Returns without doing anything when the package has no launch intent.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets a context that is not an activity start an activity, and CLEAR_TASK
        // empties the task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
