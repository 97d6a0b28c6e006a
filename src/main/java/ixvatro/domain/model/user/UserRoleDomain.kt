/*
 * Immutable user role entry that can be passed between Android components as a Parcelable.
 */
package ixvatro.domain.model.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ixvatro.domain.model.general.UserRole

@Parcelize
data class UserRoleDomain(
        val id: Long,
        val title: String,
        val userRole: UserRole,
        val isSelected: Boolean = false,
        val description: String
) : Parcelable
