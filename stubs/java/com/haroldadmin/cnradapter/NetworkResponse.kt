// Stand-in for NetworkResponseAdapter (com.haroldadmin.cnradapter, not served here): the result type of
// the app's suspend Retrofit calls. Written from the app's callers.
package com.haroldadmin.cnradapter

import okhttp3.Headers
import retrofit2.Response
import java.io.IOException

/** The outcome of one call: a typed success body, or an error with the server's parsed error body. */
sealed class NetworkResponse<S : Any, E : Any> {

    /** A 2xx response with its converted body. */
    data class Success<S : Any, E : Any>(val body: S, val response: Response<*>) : NetworkResponse<S, E>() {
        val code: Int get() = response.code()
        val headers: Headers get() = response.headers()
    }

    /** Every failure; [error] is what went wrong. */
    sealed class Error<S : Any, E : Any> : NetworkResponse<S, E>() {
        abstract val error: Throwable
    }

    /** A non-2xx response; [body] is the error body converted to E, or null when it was empty or unreadable. */
    data class ServerError<S : Any, E : Any>(val body: E?, val response: Response<*>?) : Error<S, E>() {
        val code: Int? get() = response?.code()
        val headers: Headers? get() = response?.headers()
        override val error: Throwable
            get() = IOException("Server error ${code ?: ""} ${response?.message().orEmpty()}".trim())
    }

    /** The request did not reach the server or its answer could not be read. */
    data class NetworkError<S : Any, E : Any>(override val error: IOException) : Error<S, E>()

    /** Anything else, e.g. a success body that could not be converted. */
    data class UnknownError<S : Any, E : Any>(override val error: Throwable, val response: Response<*>? = null) : Error<S, E>() {
        val code: Int? get() = response?.code()
        val headers: Headers? get() = response?.headers()
    }
}

/** The success body, or null for any error. */
operator fun <S : Any, E : Any> NetworkResponse<S, E>.invoke(): S? = (this as? NetworkResponse.Success<S, E>)?.body
