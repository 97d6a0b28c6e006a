/*
 * Carries a client id, optional topic, host, region and protocol settings, and an AWS access key,
 * secret key and session token. Because it implements AWSSessionCredentials, the instance itself
 * can be passed to AWS SDK calls that take credentials.
 */
package ixvatro.data.webservice.authorized.owl_snapshot.model

import com.amazonaws.auth.AWSSessionCredentials
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class CameraCredentials(
    @Json(name = "clientId")
    val clientId: String,
    @Json(name = "subscriptionTopic")
    val subscriptionTopic: String?,
    @Json(name = "publishTopic")
    val publishTopic: String?,
    @Json(name = "host")
    val host: String?,
    @Json(name = "region")
    val region: String?,
    @Json(name = "protocol")
    val protocol: String?,
    @Json(name = "accessKeyId")
    val accessKeyId: String,
    @Json(name = "secretKey")
    val secretKey: String,
    @Json(name = "sessionToken")
    val sessionTokenM: String,
) : AWSSessionCredentials {
    override fun getAWSAccessKeyId(): String?  = accessKeyId
    override fun getAWSSecretKey(): String? = secretKey
    /**
     * The JSON key "sessionToken" maps to the property sessionTokenM, and this getter returns that
     * property under the interface's name.
     */
    override fun getSessionToken(): String? = sessionTokenM
}
