package com.pelritec.android.iab;

/**
 * Constants of the in-app billing requests.
 */
public class BillingConstants {
    /**
     * The request ID used to indicate an unknown request.
     */
    public static long NO_REQUEST_ID = -1;
}
