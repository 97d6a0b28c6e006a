package ixvatro.data.mapper

import com.haroldadmin.cnradapter.NetworkResponse
import javax.inject.Inject
import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException

/**
 * Only the class is shown here; each method wraps its input in a domain error type.
 */
class NetworkResponseMapper @Inject constructor() {

    fun toNetworkException(cause: Throwable): NetworkException {
        return NetworkException(cause)
    }

    fun toServerException(
        serverError: NetworkResponse.ServerError<*, *>
    ): ServerException {
        // The response field receives the response object's toString() text, not a bare URL string.
        return ServerException(
            code = serverError.code,
            response = serverError.response.toString(),
            body = serverError.body
        )
    }

}
