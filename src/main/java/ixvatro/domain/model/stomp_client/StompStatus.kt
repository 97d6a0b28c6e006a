/*
 * STOMP connection states as a closed set; only Error carries data, its exception.
 */
package ixvatro.domain.model.stomp_client

sealed class StompStatus {
    data object Connected : StompStatus()
    data object Disconnected : StompStatus()
    data class Error(val exception: Exception) : StompStatus()
}
