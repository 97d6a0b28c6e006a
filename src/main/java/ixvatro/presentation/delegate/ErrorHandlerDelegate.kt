/*
 * Turns failures into title-and-message pairs for the UI and publishes them on one shared flow.
 * handleError picks localized strings from the injected Resources by exception type, and for
 * server errors by body type. setErrorMessage pushes ready-made messages onto the same stream, so
 * collectors of errorMessage see both kinds in emission order.
 */
package ixvatro.presentation.delegate

import android.content.res.Resources

import com.ixvatro.R

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import ixvatro.data.webservice.base.model.error.LoginErrorResponse
import ixvatro.data.webservice.base.model.error.NetsuiteResponseErrorMessage
import ixvatro.data.webservice.base.model.error.ResponseErrorMessage
import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException

class ErrorHandlerDelegate @Inject constructor(private val res: Resources) {
    /**
     * With no replay and one buffer slot that drops the oldest entry, tryEmit never fails. A late
     * subscriber misses earlier messages, and a slow collector keeps only the newest one.
     */
    private val _errorMessage =
        MutableSharedFlow<ErrorMessage>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val errorMessage: SharedFlow<ErrorMessage> = _errorMessage.asSharedFlow()

    fun handleError(exception: Throwable) {
        when (exception) {
            is ServerException -> {
                // Dispatch is on the parsed body's type; any other body falls back to showing
                // exception.code.
                when (val body = exception.body) {
                    is LoginErrorResponse -> {
                        // Only the exact status "INVALID_LOGIN" counts as bad credentials; any
                        // other value gets the generic credentials-sending message.
                        val text =
                            if (body.statusCode == "INVALID_LOGIN") {
                                res.getString(R.string.invalid_email_address_or_password)
                            } else {
                                res.getString(R.string.failed_sending_authorization_credentials)
                            }
                        _errorMessage.tryEmit(
                            ErrorMessage(res.getString(R.string.server_error), text)
                        )
                    }
                    is NetsuiteResponseErrorMessage -> {
                        _errorMessage.tryEmit(
                            ErrorMessage("Error", body.error.mobileErrorMessage)
                        )
                    }
                    is ResponseErrorMessage -> {
                        // A null exceptionMessage yields an empty message under the literal
                        // "Error" title.
                        _errorMessage.tryEmit(ErrorMessage("Error", body.exceptionMessage ?: ""))
                    }

                    else -> {
                        // error_code_x is used as a format pattern, so for example code 500 is
                        // inserted as its single argument.
                        _errorMessage.tryEmit(
                            ErrorMessage(
                                res.getString(R.string.server_error),
                                String.format(res.getString(R.string.error_code_x), exception.code)
                            )
                        )
                    }
                }
            }

            is NetworkException -> {
                _errorMessage.tryEmit(
                    ErrorMessage(
                        res.getString(R.string.network_error),
                        res.getString(R.string.check_your_internet_connection_and_try_again)
                    )
                )
            }

            else ->
                _errorMessage.tryEmit(
                    ErrorMessage(
                        res.getString(R.string.unknown_error),
                        res.getString(R.string.something_went_wrong)
                    )
                )
        }
    }

    /**
     * Publishes a prebuilt message without an exception, with the same drop-oldest buffering.
     */
    fun setErrorMessage(errorMessage: ErrorMessage) {
        _errorMessage.tryEmit(errorMessage)
    }
}
