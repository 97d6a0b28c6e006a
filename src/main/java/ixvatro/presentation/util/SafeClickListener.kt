/*
 * Debounces view clicks; setSafeOnClickListener installs the listener with the one-second default
 * interval.
 */
package ixvatro.presentation.util

import android.os.SystemClock
import android.view.View

private const val SAFE_CLICK_INTERVAL = 1000L

/**
 * Drops clicks that come less than [interval] ms after the last handled one, so a double tap
 * cannot start the same action twice.
 */
class SafeClickListener(
    private val interval: Long = SAFE_CLICK_INTERVAL,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // With an interval of 1000 and clicks at 0 and 400 ms, the second click returns here
        // without updating the time, so a click at 1000 ms passes.
        lastClickTime?.let { if (now - it < interval) return }
        lastClickTime = now
        onSafeClick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}
