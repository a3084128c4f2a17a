package com.jalvivan.lib_net.exception;

/**
 * Wraps the exception of a failed request for ErrorManager.
 */
public class DefaultErrorBundle {

    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }
}
