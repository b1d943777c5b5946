/*
 * Keeps a growable circular queue of tasks and a use count that packs two kinds of users into one
 * Long. Callers add tasks with enqueue, and runNextTask or nextTaskDelay take them off the head
 * and run them one at a time. Calls to incrementUseCount and decrementUseCount are meant to be
 * paired, and shutdown runs once the count drops to zero after a confined user has marked it
 * pending.
 */
package app.eventloop

import buffers.RingBuffer
import java.util.Objects

abstract class EventLoop : TaskScheduler() {
    @JvmField
    var useCount: Long = 0
    @JvmField
    var shutdownPending: Boolean = false
    @JvmField
    var queue: RingBuffer<Task<*>>? = null

    open fun shutdown() {}

    fun enqueue(task: Task<*>?) {
        // Creates the buffer on the first enqueue.
        val queue = this.queue ?: RingBuffer<Task<*>>().also { this.queue = it }
        @Suppress("UNCHECKED_CAST")
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // The mask wrap relies on elements.size being a power of two; doubling keeps that true.
        queue.tail = (tail + 1) and (elements.size - 1)
        // The buffer is full: double it and move the wrapped-around part behind the rest.
        if (queue.tail == queue.head) {
            val size = elements.size
            val grown = arrayOfNulls<Any?>(size shl 1)
            // With size 8 and head 5, slots 5..7 move to 0..2 and slots 0..4 move to 3..7, so the
            // tasks keep their order, head becomes 0 and tail becomes 8.
            elements.copyInto(grown, startIndex = queue.head)
            @Suppress("UNCHECKED_CAST")
            val current = queue.elements as Array<Any?>
            current.copyInto(grown, current.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    open fun nextTaskDelay(): Long {
        return if (runNextTask()) 0 else Long.MAX_VALUE
    }

    fun runNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        var task: Any? = null
        if (head != queue.tail) {
            @Suppress("UNCHECKED_CAST")
            val elements = queue.elements as Array<Any?>
            task = elements[head]
            // Clears the slot so the buffer holds no reference to a task it has handed out.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            Objects.requireNonNull(task, "null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
        }
        // Returns false without running anything when the queue was never created or is empty.
        val next = task as Task<*>? ?: return false
        next.run()
        return true
    }

    fun incrementUseCount(
            unconfined: Boolean = false
    ) {
        useCount += useCountDelta(unconfined)
        if (unconfined) return
        shutdownPending = true
    }

    // Unconfined users are counted in the upper 32 bits.
    fun useCountDelta(unconfined: Boolean): Long {
        // One unconfined user adds 4294967296 and a confined one adds 1, so both counts share one
        // Long.
        return if (unconfined) 1L shl 32 else 1L
    }

    /**
     * For example, three confined users give 3, which is false here.
     */
    fun hasUnconfinedUsers(): Boolean = useCount >= useCountDelta(true)

    fun decrementUseCount(
            unconfined: Boolean = false
    ) {
        useCount -= useCountDelta(unconfined)
        // shutdown is called only when the count is zero or below and a confined increment has set
        // shutdownPending.
        if (useCount > 0L) return
        if (shutdownPending) shutdown()
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
