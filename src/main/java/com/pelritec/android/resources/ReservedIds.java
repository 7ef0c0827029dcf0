/*
 * Declares an empty final class that holds no IDs.
 */
package com.pelritec.android.resources;

public final class ReservedIds {
}
