package ixvatro.data.webservice.authorized.camera.linx_cam

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds services for the API host only after a bearer token has been fetched.
 */
class LinxCamSnapshotServiceGenerator {
    companion object {
        private const val BASE_URL = "https://api.autonomise.ai/"

        private val builder = Retrofit.Builder()
            .baseUrl(BASE_URL)
            // Its bodies are Kotlin classes without generated adapters: Moshi reads them through kotlin-reflect.
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
        private var retrofit = builder.build()

        private val httpClient = OkHttpClient.Builder()

        /**
         * The service comes back through the callback, never as a return value. If the token fetch
         * fails, the callback never runs.
         */
        @JvmStatic
        fun <S> createAuthenticatedService(
            serviceClass: Class<S>,
            callback: (S) -> Unit,
        ) {
            // Retrieve a bearer token or any necessary authentication
            AutonomiseServiceGenerator.getAutonomiseBearerToken { bearerToken ->
                httpClient.interceptors().clear()

                // Add a header interceptor to include the authentication token
                httpClient.addInterceptor { chain ->
                    val request = chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $bearerToken")
                        .addHeader("Accept", "text/plain")
                        .build()
                    chain.proceed(request)
                }

                // Add logging interceptor to log requests and responses
                val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
                // The bearer token would otherwise appear in BODY-level logs.
                loggingInterceptor.redactHeader("Authorization")
                httpClient.addInterceptor(loggingInterceptor)

                // The read timeout is 30 seconds. Connect and write timeouts keep the OkHttp
                // defaults.
                httpClient.readTimeout(30, TimeUnit.SECONDS)
                // Build the OkHttpClient and set it to the Retrofit builder
                builder.client(httpClient.build())
                // Each token fetch rebuilds the shared instance. Services created earlier keep the
                // client that still sends their old token.
                retrofit = builder.build()

                // Create the service with the initialized Retrofit instance
                val service = retrofit.create(serviceClass)

                // Return the service instance through the callback
                callback(service)
            }
        }
    }
}
