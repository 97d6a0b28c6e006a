/*
 * Parcelable customer group with an id, a name and an optional color string.
 */
package ixvatro.domain.model.customer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerGroupDomain(
    val groupId: Long,
    val name: String,
    val color: String?
) : Parcelable
