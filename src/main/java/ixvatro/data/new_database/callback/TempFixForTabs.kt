/*
 * Singleton one-shot signal: refresh() pushes true into a shared flow, and every current collector
 * of the public refresh flow receives it.
 */
package ixvatro.data.new_database.callback

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class TempFixForTabs @Inject constructor() {

    /**
     * Nothing is replayed, so late subscribers miss earlier signals. One buffer slot with
     * DROP_OLDEST means tryEmit never fails and keeps only the latest pending signal.
     */
    private val _refresh = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refresh: SharedFlow<Boolean> = _refresh.asSharedFlow()

    fun refresh() {
        _refresh.tryEmit(true)
    }
}
