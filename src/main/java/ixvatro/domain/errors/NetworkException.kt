/*
 * Wraps a lower-level cause and prefixes its message; a cause without a message gives "Network
 * error: null".
 */
package ixvatro.domain.errors

class NetworkException(cause: Throwable) : RuntimeException("Network error: ${cause.message}", cause)
