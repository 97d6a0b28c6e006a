/*
 * Gives view models a coroutine scope whose uncaught failures go to one handler.
 * safeViewModelScope adds a CoroutineExceptionHandler to viewModelScope, and that handler passes
 * each throwable to handleUncaughtException. There, a ServerException is logged and forwarded, a
 * NetworkException is forwarded without logging, and anything else is only logged. Subclasses
 * supply errorHandler, and its errorMessage flow is exposed again for the UI to collect.
 */
package ixvatro.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.plus

import ixvatro.domain.errors.NetworkException
import ixvatro.domain.errors.ServerException
import ixvatro.presentation.delegate.ErrorHandlerDelegate
import ixvatro.presentation.delegate.ErrorMessage

import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    private val uncaughtExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                handleUncaughtException(exception)
            }
        }

    protected abstract val errorHandler: ErrorHandlerDelegate

    /**
     * Passing handleError = false still logs server errors but silences network errors completely.
     */
    protected open fun handleUncaughtException(exception: Throwable, handleError: Boolean = true) {
        when (exception) {
            is ServerException -> {
                Timber.e(exception)

                if (handleError) {
                    errorHandler.handleError(exception)
                }
            }
            is NetworkException -> {
                if (handleError) {
                    errorHandler.handleError(exception)
                }
            }
            else -> {
                Timber.e(exception)
            }
        }
    }

    /**
     * The JVM getter is renamed so it does not clash with getSafeViewModelScope() below. Each read
     * builds a new scope on top of viewModelScope, so cancellation still follows the view model.
     */
    @get:JvmName("safeViewModelScope")
    val safeViewModelScope: CoroutineScope get() = viewModelScope + uncaughtExceptionHandler

    fun getSafeViewModelScope(): CoroutineScope = safeViewModelScope

    val errorMessage: SharedFlow<ErrorMessage> get() = errorHandler.errorMessage
}
