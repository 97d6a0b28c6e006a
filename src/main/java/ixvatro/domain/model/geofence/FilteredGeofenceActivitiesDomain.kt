/*
 * Holds criteria for geofence activities: a required start and an optional end, tracker and group
 * id lists, and user and driver id lists that may be null.
 */
package ixvatro.domain.model.geofence

data class FilteredGeofenceActivitiesDomain(val start: Long,
                                            val end: Long?,
                                            val trackerIds: List<Long>,
                                            val groupIds: List<Long>,
                                            val userIds: List<Long>?,
                                            val driverIds: List<Long>?)
