/*
 * Models an error reply whose body carries an exception class name and message, both required
 * strings.
 */
package ixvatro.data.webservice.base.model.error

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssignDriverErrorMessage(@Json(name = "body") val body: Body) {
    @JsonClass(generateAdapter = true)
    data class Body(
            @Json(name = "exceptionClass") val exceptionClass: String,
            @Json(name = "exceptionMessage") val exceptionMessage: String
    )
}
