/*
 * Splits a string at a single separator character. For example, "a,,b" gives ["a", "", "b"], "a,"
 * gives ["a", ""], and "" gives [""]. A null value throws NullPointerException.
 */
package com.zalvovel.util;

import java.util.Vector;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * Splits at every separator; neighbouring separators give empty parts.
     */
    public static String[] split(String value, char separator) {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = value.indexOf(separator, start)) >= 0) {
            parts.addElement(value.substring(start, end));
            start = end + 1;
        }
        // The text after the last separator is always added, even when it is empty, so the result
        // has one more element than there are separators.
        parts.addElement(value.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
