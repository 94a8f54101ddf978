package app.eventloop;

/** Base of the event loops that run queued tasks on one thread. */
public abstract class EventLoopBase {
}
