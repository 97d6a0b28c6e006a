/*
 * Exposes one coroutine dispatcher, io, for implementations to supply.
 */
package ixvatro.util.dispatcher

import kotlinx.coroutines.CoroutineDispatcher

interface DispatchersProvider {
    val io: CoroutineDispatcher
}
