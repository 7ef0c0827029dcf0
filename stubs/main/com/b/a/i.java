// Stand-in for the outside Facebook dialog error type reported to FacebookShareListener.
package com.b.a;

public class i extends Exception {
}
