/*
 * Keeps queue storage as a public array with head and tail indexes; the class has no methods of
 * its own.
 */
package kotlinx.coroutines.internal;

/**
 * A ring buffer of queued elements: head is the oldest slot, tail the next free one. The owner
 * reads and writes the fields directly; the array length stays a power of two.
 */
public final class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
