package ixvatro.data.webservice.authorized.share_location.response

import com.squareup.moshi.Json

import ixvatro.domain.model.share_location.ShareLocationLinkDomain

data class CreateShareLocationLinkResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "data")
    val data: ShareLocationLinkData
) {
    data class ShareLocationLinkData(
        @Json(name = "id")
        val id: Long,
        @Json(name = "url")
        val url: String
    )
}

fun CreateShareLocationLinkResponse.ShareLocationLinkData.toDomain() = ShareLocationLinkDomain(
    id = id,
    url = url
)
