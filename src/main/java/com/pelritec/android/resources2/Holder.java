/*
 * Final class with no members, so it holds no state and runs nothing.
 */
package com.pelritec.android.resources2;

public final class Holder {
}
