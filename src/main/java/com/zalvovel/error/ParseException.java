/*
 * Checked exception for parse failures, with an optional message.
 */
package com.zalvovel.error;

public class ParseException extends Exception {

    public ParseException() {
    }

    public ParseException(String message) {
        super(message);
    }
}
