/*
 * Pairs a status id and label with a selection flag that defaults to false.
 */
package ixvatro.domain.model.tracker

data class TrackerStatusDomain(
    val id: Long,
    val status: String,
    val isSelected: Boolean = false
)
