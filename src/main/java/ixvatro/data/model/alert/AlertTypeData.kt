/*
 * Holds one alert type read from JSON; alertCode and alertName are required, while codeType may be
 * null.
 */
package ixvatro.data.model.alert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertTypeData(
    @Json(name = "alertCode")
    val alertCode: String,

    @Json(name = "codeType")
    val codeType: String?,

    @Json(name = "alertName")
    val alertName: String,

    )
