/*
 * Declares the JSON shape of the reply to creating an item driver tag. It holds a status code, one
 * ItemDriverFobData and a metadata object with the showBleUpMsg flag, each tied to its key by
 * @Json.
 */
package ixvatro.data.webservice.authorized.item_tracking.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.item_tracking.ItemDriverFobData

@JsonClass(generateAdapter = true)
data class CreateItemDriverTagResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: ItemDriverFobData,
    @Json(name = "metadata")
    val metadata: Metadata
) {
    /**
     * Nested object read from the reply's metadata key; its flag is required.
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "showBleUpMsg")
        val showBleUpMsg: Boolean
    )
}
