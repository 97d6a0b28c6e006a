/*
 * Turns a plain function into a LiveData Observer whose identity is the wrapped function, so two
 * wrappers around one function compare equal, which matters whenever an observer is looked up or
 * removed by equality.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.visits

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; equality and hash follow the wrapped function.
private class ObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with the same delegate, even one of a
     * different class.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Observer<*> &&
                other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
