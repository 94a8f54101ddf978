package app.eventloop;

/** Marks a handler that can be asked to report errors. */
public interface ErrorMarker {
}
