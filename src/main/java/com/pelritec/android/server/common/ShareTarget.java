/*
 * Names the destinations ScreenShare can send a screen picture to.
 */
package com.pelritec.android.server.common;

/**
 * Where ScreenShare sends the screen's picture.
 */
public enum ShareTarget {
	EMAIL
}
