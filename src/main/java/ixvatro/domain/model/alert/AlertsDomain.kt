package ixvatro.domain.model.alert

/**
 * Bare nulls bind by position to AlertsVideosDomain fields that AlertsDomain lacks. Reordering
 * that constructor's parameters would shift them onto the wrong fields.
 */
fun AlertsDomain.toVideos(): AlertsVideosDomain =
    AlertsVideosDomain(
        alertid = alertid,
        null,
        alertcode = alertcode,
        latitude = latitude,
        longitude = longitude,
        description = description,
        mediaid = mediaid,
        speed = speed,
        appdriverid = appdriverid,
        appdrivername = appdrivername,
        null,
        null,
        null,
        vehicledrivername = vehicledrivername,
        null,
        hasvideoinside = hasvideoinside,
        null,
        hasvideooutside = hasvideooutside,
        null,
        null,
        address = address,
        heading = heading,
        alertdate = alertdate,
        null,
        shortdescription = shortdescription,
        null,
        expiredate = expiredate,
        null,
        null,
        vehicledriverid = vehicledriverid,
    )
