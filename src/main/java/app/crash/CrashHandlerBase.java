/*
 * Abstract base that joins AbstractExceptionHandler with ErrorMarker and adds no members of its
 * own.
 */
package app.crash;

import app.eventloop.AbstractExceptionHandler;
import app.eventloop.ErrorMarker;

public abstract class CrashHandlerBase extends AbstractExceptionHandler implements ErrorMarker {
}
