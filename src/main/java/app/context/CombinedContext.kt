/*
 * Stores coroutine context elements as a left-leaning chain: each node holds one element plus the
 * rest of the context in `left`, and a chain ends in a node whose `left` is a plain element or
 * context. Lookups start at the outer node and walk left, while `fold` recurses left first and so
 * visits the innermost element first. `minusKey` rebuilds only the part of the chain above the
 * removed element. Equality compares element counts and then membership, so it ignores the order
 * of nodes.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The outermost node's `element` is the one checked first by `get` and visited last by `fold`.
 */
internal class CombinedContext(private val left: CoroutineContext, private val element: Element) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // When `left` is not another node, the lookup is handed to it, since it is then a
            // single element or another context kind.
            cur.element[key]?.let { return it }
            val next = cur.left
            when (next) {
                !is CombinedContext -> return next[key]
                else -> cur = next
            }
        }
    }

    /**
     * For a chain built as (A, B) then C, `orig` runs on A, then B, then C, so `toString` prints
     * "[A, B, C]".
     */
    override fun <R> fold(stack: R, orig: (R, Element) -> R): R =
            orig(left.fold(stack, orig), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // If the key matches here, removing it leaves exactly `left`.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning `this` on an unchanged left avoids new nodes. A left that became empty
            // collapses to the bare element, so no node ever wraps an empty context.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this

        // The count starts at 2 because every node has its own element and at least one more in
        // `left`. For a chain of A, B, C, one step left is possible, so the size is 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: break
            size++
        }
        return size
    }

    private fun containsAll(context: CombinedContext): Boolean {
        var cur: CombinedContext? = context
        while (true) {
            // Each element of `context` must be found in this chain under its key with an equal
            // value.
            if (!contains(cur!!.element)) return false
            val next = cur!!.left
            if (next !is CombinedContext) return contains(next as Element)
            cur = next
        }
    }

    private fun contains(element: Element): Boolean {
        return get(element.key) == element
    }

    override fun equals(other: Any?): Boolean {
        // Equal sizes plus full containment in one direction give equality without depending on
        // how the chain was built.
        return this === other ||
                other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else acc + ", " + element
        } + "]"
    }
}
