/*
 * Holds the shared request code for screens that return a new name.
 */
package com.pelritec.android.server.common;

/**
 * Request code of the account settings and friends screens, which return a new name.
 */
public final class SpecialRequestCodes {
    public static final int specialRequestCode = 2;
}
