package ixvatro.data.webservice.authorized.user.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.user.UserData

/**
 * Both fields are non-null, so the adapter rejects a body lacking either one.
 */
@JsonClass(generateAdapter = true)
data class UserDataResponse(

   @Json(name = "data")
   val data: UserData,

   @Json(name = "responseType")
   val responseType: String,
)
