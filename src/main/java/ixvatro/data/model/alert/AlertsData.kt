package ixvatro.data.model.alert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.domain.model.alert.AlertsDomain

/**
 * Nullable Kotlin types mark the fields a payload may omit or send as null; only the three
 * non-null Long fields must be present.
 */
@JsonClass(generateAdapter = true)
data class AlertsData(
    @Json(name = "vehicledrivername")
    val vehicledrivername: String?,
    @Json(name = "vehicledriverid")
    val vehicledriverid: Long,
    @Json(name = "appdrivername")
    val appdrivername: String?,
    @Json(name = "appdriverid")
    val appdriverid: Long?,
    @Json(name = "shortdescription")
    val shortdescription: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "latitude")
    val latitude: Double?,
    @Json(name = "longitude")
    val longitude: Double?,
    @Json(name = "alertid")
    val alertid: Long,
    @Json(name = "alertcode")
    val alertcode: String?,
    @Json(name = "count")
    val count: Long?,
    @Json(name = "alertdate")
    val alertdate: Long,
    @Json(name = "address")
    val address: String?,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "speed")
    val speed: Long?,
    @Json(name = "mediaid")
    val mediaid: String?,
    @Json(name = "fleetid")
    val fleetid: Long?,
    @Json(name = "expiredate")
    val expiredate: Long?,
    @Json(name = "hasvideoinside")
    val hasvideoinside: Boolean?,
    @Json(name = "hasvideooutside")
    val hasvideooutside: Boolean?
)

/**
 * Copies each value unchanged by name, with no defaults or conversions, so nulls pass straight
 * through to the domain object.
 */
fun AlertsData.toDomain(): AlertsDomain{
    return AlertsDomain(
        vehicledrivername = vehicledrivername,
        vehicledriverid = vehicledriverid,
        appdrivername = appdrivername,
        appdriverid = appdriverid,
        shortdescription = shortdescription,
        description = description,
        latitude = latitude,
        longitude = longitude,
        alertid = alertid,
        alertcode = alertcode,
        count = count,
        alertdate = alertdate,
        address = address,
        heading = heading,
        speed = speed,
        mediaid = mediaid,
        fleetid = fleetid,
        expiredate = expiredate,
        hasvideoinside = hasvideoinside,
        hasvideooutside = hasvideooutside
    )
}
