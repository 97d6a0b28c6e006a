/*
 * Captures session cookies from AUTH and REFRESH responses and stores them in
 * AppSharedPreferences, where SendCookiesInterceptor and CookiesAuthenticator read them. The
 * request proceeds first. Then the Set-Cookie headers are filtered to those matching the request's
 * domain or being host-only, and only each cookie's name=value part is saved. Responses to other
 * API types pass through unchanged.
 */
package ixvatro.data.webservice.base

import java.io.IOException
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.base.enums.ApiType
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

@Singleton
class SaveCookiesInterceptor @Inject constructor(
                                                 private val appPref: AppSharedPreferences,
                                                 private val environmentManager: EnvironmentManagerImpl
                                                 ) : Interceptor {

    @JvmField
    val setCookieHeader = "Set-Cookie"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The request is sent before the annotation check, so an unannotated call still reaches
        // the server before the IOException is thrown.
        val response = chain.proceed(request)
        val invocation = request.tag(Invocation::class.java)
        val apiTypeAnnotation = invocation?.method()?.getAnnotation(Api::class.java)
        val apiTypeValue = apiTypeAnnotation?.value
        if (apiTypeValue != null) {
            when (apiTypeValue) {
                ApiType.AUTH, ApiType.REFRESH -> {
                    // A response without Set-Cookie headers leaves the stored cookies untouched.
                    if (response.headers(setCookieHeader).isNotEmpty()) {
                        // Production matches against the registrable domain, so sibling subdomains
                        // count; other deployments match the exact host.
                        val domain = if (environmentManager.isItProduction()) {
                            response.request.url.topPrivateDomain()
                        } else {
                            response.request.url.host
                        } ?: ""

                        // A set collapses duplicate name=value pairs.
                        val cookiesResult = HashSet<String>()

                        // Only Set-Cookie headers whose text contains the domain, or that carry no
                        // Domain attribute (host-only), are kept.
                        val cookies = response.headers(setCookieHeader)
                            .filter {
                                it.contains(domain) || it.split(";").drop(1).none { attr ->
                                    attr.substringBefore("=").trim().equals("domain", ignoreCase = true)
                                }
                            }
                            .toList()
                        for (cookie in cookies) {
                            // For example, "sid=abc; Path=/; HttpOnly" is kept as "sid=abc".
                            val cookieText = cookie.split(";").first()
                            cookiesResult.add(cookieText)
                        }

                        // Replaces the whole stored set, so cookies absent from this response are
                        // dropped.
                        appPref.cookie = cookiesResult
                    }

                }
                ApiType.APP, ApiType.NETSUITE, ApiType.PORTAL_SHARED -> {
                }
            }
            return response
        } else {
            throw IOException("You must add ApiType to your request method in interface.")
        }


    }
}
