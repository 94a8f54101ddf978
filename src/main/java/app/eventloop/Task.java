package app.eventloop;

/** A unit of work an event loop queues and runs; T is the type of its result. */
public interface Task<T> extends Runnable {
}
