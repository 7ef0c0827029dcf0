/*
 * Holds no members, and being final it cannot be subclassed.
 */
package com.pelritec.android.server;

public final class Constants {
}
