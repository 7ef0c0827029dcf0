/*
 * Unchecked counterpart of ParseException, so callers need not declare it.
 */
package com.zalvovel.error;

public class ParseRuntimeException extends RuntimeException {

    public ParseRuntimeException() {
    }

    public ParseRuntimeException(String message) {
        super(message);
    }
}
