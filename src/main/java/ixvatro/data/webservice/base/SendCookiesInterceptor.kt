/*
 * Adds a Cookie header to every outgoing request, built from all stored cookies joined by ';',
 * whatever the ApiType.
 */
package ixvatro.data.webservice.base

import javax.inject.Inject
import javax.inject.Singleton
import ixvatro.data.preferences.AppSharedPreferences
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class SendCookiesInterceptor @Inject constructor(private val appPref: AppSharedPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // An empty stored set still adds an empty Cookie header.
        builder.addHeader("Cookie", appPref.cookie.joinToString(";") { it })

        return chain.proceed(builder.build())
    }
}
