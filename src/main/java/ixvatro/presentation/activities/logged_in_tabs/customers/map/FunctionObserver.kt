/*
 * Wraps a lambda as a LiveData Observer that compares equal to any wrapper of the same lambda, so
 * a fresh wrapper can stand for the one first registered.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.map

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards each value to the wrapped function */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate, for example
     * another FunctionObserver built around the same lambda instance.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    /**
     * The hash comes from the delegate, matching equals, so equal wrappers share a hash bucket.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
