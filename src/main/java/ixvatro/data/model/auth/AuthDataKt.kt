/*
 * Copies all four AuthData fields unchanged into an AuthDomain, with nulls passed through as they
 * are.
 */
package ixvatro.data.model.auth

import ixvatro.domain.model.auth.AuthDomain

internal fun AuthData.toDomain(): AuthDomain {
  return AuthDomain(
      authToken = this.authToken,
      server = this.server,
      isAuthorized = this.isAuthorized,
      authReason = this.authReason
  )
}
