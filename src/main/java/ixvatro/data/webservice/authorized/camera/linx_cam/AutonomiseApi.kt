/*
 * Posts a form-encoded grant_type to connect/token and returns a Call for the login response,
 * which the caller must enqueue or execute.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam

import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_AutonomiseLoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AutonomiseApi {
  @FormUrlEncoded
  @POST("connect/token")
  fun getBearerToken(
    @Field("grant_type") grantType: String
  ): Call<WS_AutonomiseLoginResponse>
}
