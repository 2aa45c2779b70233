/*
 * Callback for a Throwable, with a shared LoggingErrorHandler as default.
 */
package app.worker;

import errors.LoggingErrorHandler;

public interface ErrorHandler {
    LoggingErrorHandler defaultHandler = new LoggingErrorHandler(1);
    void handleError(Throwable t);
}
