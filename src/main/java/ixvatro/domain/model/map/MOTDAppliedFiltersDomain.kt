/*
 * Holds the applied brand filters and is Parcelable through @Parcelize; brands may be null or an
 * empty list.
 */
package ixvatro.domain.model.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MOTDAppliedFiltersDomain(
    val brands: List<String>?

) : Parcelable
