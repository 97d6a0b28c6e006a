/*
 * Holds an auth token and server, plus a nullable authorization flag and reason.
 */
package ixvatro.domain.model.auth

data class AuthDomain(
    val authToken: String?,
    val server: String,
    val isAuthorized: Boolean?,
    val authReason: String?
)
