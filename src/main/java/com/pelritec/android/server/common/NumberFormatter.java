/*
 * Holds the digit-grouping helper and the request and result codes the screens share; the result
 * codes are the platform's own values.
 */
package com.pelritec.android.server.common;

import android.app.Activity;

import java.util.Locale;

/**
 * Formats token amounts and holds the request and result codes the screens exchange.
 */
public final class NumberFormatter {
    /** Request code of the game screens, which return the balance. */
    public static final int gameRequestCode = 3;

    /** A screen finished with a result: the picker connected, a name was changed. */
    public static final int RESULT_OK = Activity.RESULT_OK;
    /** The player logged out; the picker opens again. */
    public static final int RESULT_FLAG_STOP = Activity.RESULT_FIRST_USER;
    /** Back was pressed. */
    public static final int RESULT_CANCELED = Activity.RESULT_CANCELED;

    /** Groups the digits, e.g. 12345 gives "12,345". */
    public static String formatNumber(long number) {
        // Locale.US fixes the separator to a comma whatever the device language, and a negative
        // number keeps its sign: -1234 gives "-1,234".
        return String.format(Locale.US, "%,d", number);
    }
}
