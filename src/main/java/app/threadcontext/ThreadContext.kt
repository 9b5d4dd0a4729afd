/*
 * Applies every ThreadContextElement in a coroutine context, and restoreThreadContext undoes them
 * when given the returned state and the same context. The state is NO_THREAD_ELEMENTS when there
 * are none, the lone element's old value when there is one, and a ThreadState pairing each element
 * with its old value otherwise.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import t6.Symbol

/**
 * Compared by identity in restoreThreadContext.
 */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

public fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState: Any? = oldState
    // The fold goes 0 → A → 2 → 3 for elements A, B and C, so a single element is left as the
    // element itself.
    if (oldState == null) oldState = context.fold(0) { count, element ->
        if (element is ThreadContextElement<*>) {
            // After one element, the accumulator holds that element, which counts as 1.
            val n = when (count) { is Int -> count; else -> 1 }
            if (n == 0) element else n + 1
        } else count
    }
    return when {
        oldState == 0 -> NO_THREAD_ELEMENTS
        oldState is Int -> context.fold(
            ThreadState(context, oldState)
        ) { state, element ->
            if (element is ThreadContextElement<*>) {
                // Safe because we check that count is > 0, meaning we have at least one ThreadContextElement.
                @Suppress("UNCHECKED_CAST") element as ThreadContextElement<Any?>
                val oldValue = element.updateThreadContext(state.context)
                // Each old value is stored at its element's index so restore can pair them.
                state.values[state.index] = oldValue
                state.elements[state.index] = element
                state.index++
            }
            state
        }
        else ->
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

public fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> {}
        oldState is ThreadState -> {
            // Restore in the reverse order of the update
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            // The state belongs to the first thread context element of the context
            @Suppress("UNCHECKED_CAST")
            val threadElement = context.fold(null) { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
                found ?: element as? ThreadContextElement<*>
            } as ThreadContextElement<Any?>
            // This works only if the context's first element is the same one the update used.
            threadElement.restoreThreadContext(context, oldState)
        }
    }
}
