/*
 * Builds the token-service client and fetches a bearer token asynchronously.
 * getAutonomiseBearerToken gets its service from createAutonomiseLoginService, which reconfigures
 * a shared OkHttp builder to add Basic credentials and the form content type, then rebuilds the
 * shared Retrofit instance. The token request is then enqueued with the client-credentials grant,
 * and the access token is handed to the callback. Every call reuses and reconfigures this same
 * companion state.
 */
package ixvatro.data.webservice.authorized.camera.linx_cam

import ixvatro.data.webservice.authorized.camera.linx_cam.model.WS_AutonomiseLoginResponse
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

class AutonomiseServiceGenerator {
  companion object {
    private const val BASE_URL = "https://login.autonomise.ai/"
    private const val GRANT_TYPE = "client_credentials"
    private const val TAG = "AutonomiseServiceGenerator"

    private val builder = Retrofit.Builder()
      .baseUrl(BASE_URL)
      .addConverterFactory(MoshiConverterFactory.create())
    private var retrofit = builder.build()

    private val httpClient = OkHttpClient.Builder()

    private val credentials = Credentials.basic(
      "YOUR_CLIENT_ID",
      "YOUR_CLIENT_SECRET"
    )

    @JvmStatic
    fun <S> createAutonomiseLoginService(serviceClass: Class<S>): S {
      // Clearing first stops repeated calls from stacking another header interceptor and another
      // logging interceptor onto the shared builder.
      httpClient.interceptors().clear()
      httpClient.addInterceptor { chain ->
        val request = chain.request().newBuilder()
          // Add headers to the request
          .addHeader("Authorization", credentials)
          .addHeader("Content-Type", "application/x-www-form-urlencoded")
          .build()
        chain.proceed(request)
      }
      val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
      // Body-level logging would otherwise print the Basic credentials header.
      loggingInterceptor.redactHeader("Authorization")

      httpClient.addInterceptor(loggingInterceptor)

      // The client is rebuilt so the new interceptors take effect. retrofit is reassigned because
      // Retrofit captures its client at build time.
      builder.client(httpClient.build())
      retrofit = builder.build()

      return retrofit.create(serviceClass)
    }

    /**
     * Fetches a bearer token for Autonomise API login.
     * @param callback Function to call with the token if successful.
     */

    @JvmStatic
    fun getAutonomiseBearerToken(callback: (String) -> Unit) {
      val apiLoginService = createAutonomiseLoginService(AutonomiseApi::class.java)

      // Prepare the call to get bearer token
      val call = apiLoginService.getBearerToken(GRANT_TYPE)

      // Make the call and handle the response
      call.enqueue(object : Callback<WS_AutonomiseLoginResponse> {
        override fun onResponse(
          call: Call<WS_AutonomiseLoginResponse>,
          response: Response<WS_AutonomiseLoginResponse>
        ) {
          // The callback runs only for a 2xx response with a non-null body. HTTP errors and
          // network failures are only logged, and a null body is skipped silently, so in those
          // cases the caller receives no call at all.
          if (response.isSuccessful) {
            response.body()?.let { responseBody ->
              val token = responseBody.accessToken
              callback(token)
            }
          } else {
            Timber.tag(TAG)
              .e("getAutonomiseBearerToken responded with code ${response.code()} and message ${response.message()}")
          }
        }

        override fun onFailure(call: Call<WS_AutonomiseLoginResponse>, t: Throwable) {
          Timber.tag(TAG).e("getAutonomiseBearerToken call failed")
        }
      })
    }
  }
}
