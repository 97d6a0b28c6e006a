/*
 * Pairs a type id and label with a selection flag that defaults to false.
 */
package ixvatro.domain.model.tracker

data class TrackerTypeDomain(
    val id: Long,
    val type: String,
    val isSelected: Boolean = false
)
