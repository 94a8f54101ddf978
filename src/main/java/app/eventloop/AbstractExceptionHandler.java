package app.eventloop;

/** Base of the handlers that take exceptions off the main thread's dispatcher. */
public abstract class AbstractExceptionHandler {
}
