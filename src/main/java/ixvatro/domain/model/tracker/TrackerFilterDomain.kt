/*
 * Filter row carrying driver names and ids; isSelected defaults to false when not passed.
 */
package ixvatro.domain.model.tracker

data class TrackerFilterDomain(
    val firstName    : String?,
    val lastName     : String?,
    val driverId     : Long,
    val isSelected   : Boolean = false,
    val groupId      : Long?
)
