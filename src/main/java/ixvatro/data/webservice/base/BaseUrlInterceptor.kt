/*
 * Rewrites each outgoing request so that it targets the base URL chosen for its ApiType. It reads
 * the Retrofit Invocation tag on the request, takes the Api annotation from the invoked method,
 * asks EnvironmentManagerImpl for that type's base URL, and prepends it to the remainder of the
 * request's URL.
 */
package ixvatro.data.webservice.base

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 *  This class handles the switching between different environments
 */
@Singleton
class BaseUrlInterceptor @Inject constructor(private val environmentManager: EnvironmentManagerImpl) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val apiTypeAnnotation = invocation?.method()?.getAnnotation(Api::class.java)
        val apiTypeCall = apiTypeAnnotation?.value
        if (apiTypeCall != null) {
            val environmentBaseUrl = environmentManager.getBaseUrl(apiTypeCall)
            // Replace the first 19 characters (placeholder base URL) with the environment's base URL
            val trimmedURL = request.url.toString().drop(19)
            val realRequest = request.newBuilder().url("${environmentBaseUrl}${trimmedURL}").build()

            return chain.proceed(realRequest)
        } else {
            // A request with no Invocation tag or no Api annotation on its method fails here and
            // never reaches the network.
            throw IOException("You must add ApiType to your request method in interface.")
        }
    }
}
