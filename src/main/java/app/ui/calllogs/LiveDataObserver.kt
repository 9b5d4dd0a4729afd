/*
 * Wraps a lambda as a LiveData Observer; equality and hash follow the wrapped function, so two
 * wrappers of equal functions count as one observer wherever observers are compared.
 */
package app.ui.calllogs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter
                && function == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
