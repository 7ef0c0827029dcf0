/*
 * Six int constants with the 0x7f05 upper half, numbered 0x7f050000 (aaa) to 0x7f050005 (won) in
 * name order.
 */
package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Integers {
    public static final int aaa = 0x7f050000;

    public static final int add_bet = 0x7f050001;

    public static final int b_b_one = 0x7f050002;

    public static final int test2 = 0x7f050003;

    public static final int test3 = 0x7f050004;

    public static final int won = 0x7f050005;
}
