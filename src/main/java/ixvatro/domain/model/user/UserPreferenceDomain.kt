/*
 * Immutable name/value pair of strings for one user preference.
 */
package ixvatro.domain.model.user

data class UserPreferenceDomain(
        val preferenceName: String,
        val preferenceValue: String
)
