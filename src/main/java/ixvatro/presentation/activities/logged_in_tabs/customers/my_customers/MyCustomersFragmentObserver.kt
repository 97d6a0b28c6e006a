/*
 * Wraps a lambda as a LiveData Observer that passes each new value to it; equality and hash code
 * come from the wrapped lambda, so two wrappers around the same lambda compare equal.
 */
package ixvatro.presentation.activities.logged_in_tabs.customers.my_customers

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class MyCustomersFragmentObserver(
    private val function: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
