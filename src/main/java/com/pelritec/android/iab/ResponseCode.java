/*
 * Lists the billing response codes in ordinal order. BillingService reads the response_code extra
 * as an integer, and fromOrdinal maps it back to a code. For example, 0 gives RESULT_OK and
 * anything outside 0 to 6 gives RESULT_ERROR, so reordering the constants changes which code each
 * integer means.
 */
package com.pelritec.android.iab;

public enum ResponseCode {
    RESULT_OK, RESULT_USER_CANCELED, RESULT_SERVICE_UNAVAILABLE,
    RESULT_BILLING_UNAVAILABLE, RESULT_ITEM_UNAVAILABLE,
    RESULT_DEVELOPER_ERROR, RESULT_ERROR;
    
    /**
     * Converts an index into a ResponseCode enum value.
     * @param index the index value of the ResponseCode enum
     * @return the corresponding enum value, or RESULT_ERROR if there is no
     * corresponding value
     */
    public static ResponseCode fromOrdinal(int index) {
        ResponseCode[] values = ResponseCode.values();
        if(index < 0 || index >= values.length) {
            return ResponseCode.RESULT_ERROR;
        }        
        
        return values[index];
    }
}
