/*
 * Receives the popup and the clicked item's zero-based index in its items list.
 */
package com.pelritec.android.quickaction;

public interface OnItemSelectedListener {
    void onItemSelected (QuickActionPopup bar, int position);
}
