package ixvatro.data.model.share_location

import ixvatro.domain.model.share_location.SharedLocationDomain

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
