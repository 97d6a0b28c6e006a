package ixvatro.data.model.share_location

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.share_location.SharedLocationDomain

/**
 * Under Moshi codegen, a non-null property with no default, such as status or startTimestampLocal,
 * makes parsing throw JsonDataException when its key is missing or null. The nullable ones, such
 * as stopAddress, stopLat, customerId and completionTimestamp, simply become null. Times arrive
 * twice, as the strings startTracking, startTimestamp, stopTracking and stopTimestamp and as the
 * Long local values. Neither form is derived from the other here. Nothing checks that geofenceId
 * agrees with sharedLocationGeofence, or that customerId agrees with sharedLocationCustomer.
 * Either of the pair can be null while the other is set.
 */
@JsonClass(generateAdapter = true)
data class SharedLocationData(
    @Json(name = "id")
    val id: Long,
    @Json(name = "driverId")
    val driverId: Long,
    @Json(name = "trackerName")
    val trackerName: String,
    @Json(name = "trackerAlias")
    val trackerAlias: String,
    @Json(name = "startTracking")
    val startTracking: String,
    @Json(name = "startTimestamp")
    val startTimestamp: String,
    @Json(name = "stopTracking")
    val stopTracking: String,
    @Json(name = "stopTimestamp")
    val stopTimestamp: String,
    @Json(name = "stopAddress")
    val stopAddress: String?,
    @Json(name = "geofenceId")
    val geofenceId: Long?,
    @Json(name = "requestCompanyId")
    val requestCompanyId: Long,
    @Json(name = "customerId")
    val customerId: Long?,
    @Json(name = "stopCustomerLocationId")
    val stopCustomerLocationId: Long?,
    @Json(name = "useStopTimeAsFallback")
    val useStopTimeAsFallback: Boolean,
    @Json(name = "stopTrackingFallback")
    val stopTrackingFallback: String?,
    @Json(name = "requestPersonId")
    val requestPersonId: Long,
    @Json(name = "zoneAbbr")
    val zoneAbbr: String,
    @Json(name = "link")
    val link: String,
    @Json(name = "stopLat")
    val stopLat: Float?,
    @Json(name = "stopLon")
    val stopLon: Float?,
    @Json(name = "companyId")
    val companyId: Long,
    @Json(name = "status")
    val status: String,
    @Json(name = "sharedLocationCustomer")
    val sharedLocationCustomer: SharedLocationCustomerData?,
    @Json(name = "sharedLocationGeofence")
    val sharedLocationGeofence: SharedLocationGeofenceData?,
    @Json(name = "completionTimestamp")
    val completionTimestamp: Long?,
    @Json(name = "completionTimestampLocal")
    val completionTimestampLocal: Long?,
    @Json(name = "startTimestampLocal")
    val startTimestampLocal: Long,
    @Json(name = "stopTimestampLocal")
    val stopTimestampLocal: Long?
)

/**
 * The nested customer and geofence objects are converted only when present, and a null stays null.
 * Every other field is copied by name, so a field added to SharedLocationData must be added here
 * as well.
 */
public fun SharedLocationData.toDomain(): SharedLocationDomain = SharedLocationDomain(
	id = id,
	driverId = driverId,
	trackerName = trackerName,
	trackerAlias = trackerAlias,
	startTracking = startTracking,
	startTimestamp = startTimestamp,
	stopTracking = stopTracking,
	stopTimestamp = stopTimestamp,
	stopAddress = stopAddress,
	geofenceId = geofenceId,
	requestCompanyId = requestCompanyId,
	customerId = customerId,
	stopCustomerLocationId = stopCustomerLocationId,
	useStopTimeAsFallback = useStopTimeAsFallback,
	stopTrackingFallback = stopTrackingFallback,
	requestPersonId = requestPersonId,
	zoneAbbr = zoneAbbr,
	link = link,
	stopLat = stopLat,
	stopLon = stopLon,
	companyId = companyId,
	status = status,
	sharedLocationCustomer = sharedLocationCustomer?.toDomain(),
	sharedLocationGeofence = sharedLocationGeofence?.toDomain(),
	completionTimestamp = completionTimestamp,
	completionTimestampLocal = completionTimestampLocal,
	startTimestampLocal = startTimestampLocal,
	stopTimestampLocal = stopTimestampLocal,
)
