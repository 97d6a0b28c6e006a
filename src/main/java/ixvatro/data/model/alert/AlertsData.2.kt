package ixvatro.data.model.alert

import ixvatro.domain.model.alert.AlertsDomain

/**
 * Copies every field one-to-one by name, with no conversion or validation; a field added to both
 * models needs passing here to carry over.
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
