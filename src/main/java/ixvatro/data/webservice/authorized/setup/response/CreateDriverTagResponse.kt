package ixvatro.data.webservice.authorized.setup.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ixvatro.data.model.setup.DriverFobData

/**
 * Response construction object for the create driver tag REST call
 *
 * @property statusCode The status code of the response
 * @property data The driver fob data
 * @property metadata Metadata about whether the BLE up message should be shown
 */
@JsonClass(generateAdapter = true)
data class CreateDriverTagResponse(
    @Json(name = "statusCode") val statusCode: String,
    @Json(name = "data") val data: DriverFobData,
    @Json(name = "metadata") val metadata: Metadata
) {
    /**
     * Metadata about whether the BLE up message should be shown
     *
     * @property showBleUpMsg Whether or not we should show the BLE up message
     */
    @JsonClass(generateAdapter = true)
    data class Metadata(
        @Json(name = "showBleUpMsg") val showBleUpMsg: Boolean
    )
}
