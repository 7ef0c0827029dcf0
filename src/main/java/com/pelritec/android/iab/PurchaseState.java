/*
 * Lists the purchase states in ordinal order, and fromOrdinal maps an integer back to a state. For
 * example, 2 gives REFUNDED, while 3 or -1 gives CANCELED; reordering the constants would change
 * which state each integer means.
 */
package com.pelritec.android.iab;

public enum PurchaseState {
    PURCHASED, CANCELED, REFUNDED;

    /**
     * Converts an index into a PurchaseState enum value.
     * @param index the index value of the PurchaseState enum
     * @return the corresponding enum value, or CANCELED if there is no
     * corresponding value
     */
    public static PurchaseState fromOrdinal(int index)
    {
        PurchaseState[] values = PurchaseState.values();
        if (index < 0 || index >= values.length) {
            return PurchaseState.CANCELED;
        }
        return values[index];
    }
}
