// Stand-in for the outside Facebook error type reported to FacebookShareListener.
package com.b.a;

public class e extends Exception {
}
