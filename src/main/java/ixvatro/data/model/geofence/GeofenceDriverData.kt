/*
 * Declares the driver record read from JSON, each parameter bound by @Json to the key of the same
 * name.
 */
package ixvatro.data.model.geofence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only userId and userType are non-null, so they are the keys the adapter treats as required.
 */
@JsonClass(generateAdapter = true)
public data class GeofenceDriverData(
  @param:Json(name = "userId")
  public val userId: Long,
  @param:Json(name = "email")
  public val email: String?,
  @param:Json(name = "userName")
  public val userName: String?,
  @param:Json(name = "driverId")
  public val driverId: Long?,
  @param:Json(name = "userType")
  public val userType: String,
  @param:Json(name = "assignedGroup")
  public val assignedGroup: Long?,
  @param:Json(name = "visibleGroups")
  public val visibleGroups: List<Long>?,
)
