/*
 * Stores a coroutine context as a left-leaning chain: each node holds one element and left holds
 * everything added before it, ending in a bare Element. Lookups walk from the newest element
 * inward, fold visits the oldest first, and minusKey rebuilds only the nodes in front of the
 * removed element. Equality compares chain lengths and then looks each element up by key in the
 * other chain, so the same elements in a different order still compare equal.
 */
package app.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Persistent list-like structure to represent an immutable snapshot of a set of elements attached to a [CoroutineContext].
 */
class CombinedContext(
        private val element: CoroutineContext.Element,
        private val left: CoroutineContext
) : CoroutineContext, Serializable {

    // Equal when both chains have the same length and hold the same elements
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any context that is not a CombinedContext, such as a lone Element, is unequal.
        if (other !is CombinedContext) return false

        // Counts the nodes in each chain. A chain of n nodes holds n + 1 elements, since the
        // innermost left is a bare element.
        var otherSize = 1
        var cur = other.left
        while (cur is CombinedContext)
        {
            otherSize++
            cur = cur.left
        }
        var size = 1
        cur = left
        while (cur is CombinedContext)
        {
            size++
            cur = cur.left
        }
        // With equal lengths, every element here must also be found by its key in other.
        if (otherSize != size) return false
        cur = this
        while (cur is CombinedContext)
        {
            val head = cur.element
            // Each element is matched by its own equals against what other holds under the same
            // key.
            if (other[head.key] != head) return false
            val next: CoroutineContext = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain ends in a plain Element. Any other tail throws on this cast.
                val last = next as CoroutineContext.Element
                return other[last.key] == last
            }

        }
        // Not reached: cur starts as this, and each pass either returns or moves on to another CombinedContext
        // node.
        return false
    }

    /**
     * The hash is the sum of the element hashes, so it ignores order, as equals does.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Searches from the outermost element inward, and the first match wins.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            val found = cur.element[key]
            if (found != null) return found
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left answers the lookup itself, ending the walk.
                return next[key]
            }
        }
    }

    /**
     * Folds the left side first, so the innermost element is visited first.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(left.fold(initial, operation), element)

    /**
     * If this element matches the key, left is returned unchanged. Otherwise a new node is built
     * only when left changed. An empty left collapses to the bare element; for example, [A, B]
     * minus A gives B.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // A match here returns left whole, without searching it for the same key.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this unchanged lets the node above see by identity that nothing below it
            // was removed.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> {
                // Otherwise this node is copied over the shorter left: [A, B, C] minus B rebuilds
                // C's node over A, giving [A, C].
                CombinedContext(element, newLeft)
            }
        }
    }


    /**
     * For example, elements A and B give "[A, B]".
     */
    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

}
