/*
 * Keeps a use count and a lazily created ring-buffer queue of tasks. enqueue adds work and
 * runNextTask takes one task at a time. incrementRefCount and decrementRefCount adjust refCount. A
 * decrement that leaves the count at zero or below calls shutdown, but only after a plain
 * increment has set shutdownRequested.
 */
package app.eventloop

import app.collections.copyInto
import app.internal.ArrayQueue

abstract class EventLoop : DispatcherBase() {
    var refCount: Long = 0

    var shutdownRequested: Boolean = false

    var queue: ArrayQueue<Task<*>>? = null

    /**
     * Unconfined uses are counted in steps of 2^32 and plain uses in steps of 1.
     */
    private fun delta(unconfined: Boolean): Long {
        return if (unconfined) 4294967296L else 1L
    }

    open fun shutdown() {
    }

    fun incrementRefCount(unconfined: Boolean) {
        this.refCount += delta(unconfined)
        if (unconfined) {
            return
        }
        this.shutdownRequested = true
    }

    fun decrementRefCount() {
        val newCount = this.refCount - delta(false)
        this.refCount = newCount
        if (newCount > 0) {
            return
        }
        // Subclasses supply shutdown, which does nothing here.
        if (this.shutdownRequested) {
            shutdown()
        }
    }

    fun enqueue(element: Task<*>) {
        var need = this.queue
        if (need == null) {
            need = ArrayQueue()
            this.queue = need
        }
        val elements = need.a
        val tail = need.c
        elements[tail] = element
        // Masking with size - 1 wraps the index, which works only while the array size is a power
        // of two; doubling keeps it that way. With size 8, tail 7 becomes 0.
        need.c = (elements.size - 1) and (tail + 1)
        val head = need.b
        if (need.c == head) {
            // Ring buffer is full: double it and unroll the contents so they start at index 0.
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            need.a = newElements
            need.b = 0
            need.c = size
        }
    }

    fun runNextTask(): Boolean {
        val need = this.queue ?: return false
        val head = need.b
        var task: Task<*>? = null
        if (head != need.c) {
            val elements = need.a
            val element = elements[head]
            // Clearing the slot drops the queue's reference to the task once it is taken.
            elements[head] = null
            need.b = (head + 1) and (elements.size - 1)
            task = element as Task<*>
        }
        if (task == null) {
            return false
        }
        task.run()
        return true
    }
}
