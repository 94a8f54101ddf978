package app.eventloop

import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : EventLoopBase() {
    /**
     * Tasks queued by [enqueue] and run one at a time by [runNextTask].
     */
    @JvmField
    var taskQueue: ArrayQueue<Task<*>>? = null

    /**
     * Use count; [acquire] adds [unitI] or [unitNonI] and [release] subtracts [unitI].
     */
    @JvmField
    var activeCount: Long = 0

    /**
     * Set by an [acquire] with `isIoTask == false`; once set, [release] calls [shutdown]
     * when the count is no longer above zero.
     */
    @JvmField
    var shutdownRequested = false

    fun acquire(isIoTask: Boolean) {
        activeCount += unitFor(isIoTask)

        if (!isIoTask) {
            shutdownRequested = true
        }
    }

    /**
     * Undoes an [acquire] with `isIoTask == true`.
     */
    fun release() {
        activeCount -= unitFor(true)

        if (activeCount > 0) {
            return
        }

        if (shutdownRequested) {
            shutdown()
        }
    }

    fun unitFor(isIoTask: Boolean) =
        if (isIoTask) unitI else unitNonI

    /**
     * Called from [release]; does nothing unless overridden.
     */
    open fun shutdown() {}

    /**
     * True while at least one IO acquire is outstanding, whatever the lower bits hold.
     */
    val isActive: Boolean get() = activeCount >= unitI

    fun enqueue(task: Task<*>) {
        var queue = taskQueue
        if (queue == null) {
            queue = ArrayQueue()
            taskQueue = queue
        }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps tail to 0 only because the array length is a power of two, and doubling on
        // growth keeps it one.
        val next = (tail + 1) and (elements.size - 1)
        queue.tail = next
        val head = queue.head
        // Tail reaching head after an insert means every slot is filled, so grow now before the
        // next write lands on the oldest task.
        if (next == head) {
            // full: double the array, unwrapping the ring so the oldest task is at index 0
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            queue.elements.copyInto(grown, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        // Head equal to tail means empty, since enqueue grows the array as soon as it fills.
        if (head == queue.tail) {
            return false
        }
        val elements = queue.elements
        val element = elements[head]
        // Clear the slot so the queue keeps no reference to a task once it is taken.
        elements[head] = null
        queue.head = (head + 1) and (elements.size - 1)
        val task = element as Task<*>
        task.run()
        return true
    }

    companion object {
        private const val shift = 32

        /**
         * IO acquires count in the upper 32 bits and other acquires in the lower bits, so one IO
         * acquire plus two others gives 4294967298.
         */
        private const val unitI = 1L.shl(shift)
        private const val unitNonI = 1L
    }
}
