/*
 * Answers OkHttp authentication challenges by refreshing the session cookies and retrying the
 * failed request. The method's ApiType decides the outcome: AUTH and REFRESH calls are never
 * retried. APP, NETSUITE and PORTAL_SHARED calls run CookiesRefreshService and then rebuild the
 * request with the cookies stored in AppSharedPreferences. A shared AtomicBoolean makes callers
 * that arrive during a refresh poll until it ends instead of starting their own.
 */
package ixvatro.data.webservice.base

import dagger.Lazy
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import ixvatro.data.preferences.AppSharedPreferences
import ixvatro.data.webservice.base.enums.ApiType
import ixvatro.domain.authentication.CookiesRefreshService
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Invocation

/**
 * This class implements the Authenticator interface
 */
@Singleton
class CookiesAuthenticator @Inject constructor(
                                               private val cookiesRefreshService: Lazy<CookiesRefreshService>,
                                               private val appPref: AppSharedPreferences) : Authenticator {

    /**
     * Shared by every caller of this singleton; it is true while a refresh is running.
     */
    private var tokenRefreshInProgress = AtomicBoolean(false)

    override fun authenticate(route: Route?, response: Response): Request? {

        val invocation = response.request.tag(Invocation::class.java)
        val apiTypeAnnotation = invocation?.method()?.getAnnotation(Api::class.java)
        val apiTypeValue = apiTypeAnnotation?.value
        if (apiTypeValue != null) {
            return when (apiTypeValue) {
                ApiType.AUTH, ApiType.REFRESH -> {
                    // Returning null gives up, so a challenged login or refresh call ends with its
                    // error response instead of looping.
                    null
                }

                ApiType.APP, ApiType.NETSUITE, ApiType.PORTAL_SHARED -> {
                    // authenticate is synchronous, so runBlocking holds OkHttp's calling thread
                    // until the refresh or wait finishes.
                    runBlocking {
                        if (tokenRefreshInProgress.get()) {
                            waitForRefresh()
                            // After another caller's refresh ends, the request is retried with the
                            // stored cookies only while the response chain is shorter than three.
                            return@runBlocking if (responseCount(response) < 3) {
                                buildRequest(response.request)
                            } else {
                                return@runBlocking null
                            }
                        }

                        tokenRefreshInProgress.set(true)

                        // Lazy defers creating the refresh service until the first challenge.
                        val result = cookiesRefreshService.get().refresh()
                        var refreshedRequest: Request? = null
                        if (result.isSuccess) {
                            refreshedRequest = buildRequest(response.request)
                            tokenRefreshInProgress.set(false)
                        }
                        // A failed refresh clears the flag so that waiting callers resume, and
                        // this caller gives up.
                        if (result.exceptionOrNull() != null) {
                            tokenRefreshInProgress.set(false)

                            return@runBlocking null
                        }

                        // Even after a successful refresh, null is returned once the chain already
                        // holds three responses.
                        if (responseCount(response) < 3) {
                            refreshedRequest
                        } else {
                            null
                        }
                    }
                }
            }
        } else {
            throw IOException("You must add ApiType to your request method in interface.")
        }
    }

    /**
     * Counts this response plus its priorResponse links. For example, a response with two prior
     * responses gives 3. The loop stops at 4 at most, which is enough for the < 3 checks.
     */
    private fun responseCount(response: Response?): Int {
        var result = 1
        var mutableResponse = response
        while (mutableResponse?.priorResponse != null && result <= 3) {
            result++
            mutableResponse = mutableResponse.priorResponse
        }
        return result
    }

    /**
     * Polls every 100 ms without blocking other coroutines on the runBlocking thread.
     */
    private suspend fun waitForRefresh() {
        while (tokenRefreshInProgress.get()) {
            delay(100)
        }
    }

    private fun buildRequest(request: Request): Request {
        // Uses the cookies just saved by SaveCookiesInterceptor during the refresh, joined with
        // ';' into a single header that replaces the old one.
        val cookiesHeader = appPref.cookie
        return request
            .newBuilder()
            .removeHeader("Cookie")
            .addHeader("Cookie", cookiesHeader.joinToString(";") { it })
            .build()
    }
}
