/*
 * Gives each named layout an int constant with the 0x7f03 upper half, written as a literal and
 * inlined into callers at compile time. The 19 fields are in name order with values rising by one,
 * from account at 0x7f030000 to user_settings at 0x7f030012. connect and disconnect reuse names
 * from Ids and Strings but carry their own numbers here.
 */
package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Layouts {
    public static final int account = 0x7f030000;

    public static final int connect = 0x7f030001;

    public static final int daily_spin = 0x7f030002;

    public static final int disconnect = 0x7f030003;

    public static final int ds_item = 0x7f030004;

    public static final int gd_quick_action_bar = 0x7f030005;

    public static final int gd_quick_action_bar_item = 0x7f030006;

    public static final int leader_board = 0x7f030007;

    public static final int main = 0x7f030008;

    public static final int ms_buy_more = 0x7f030009;

    public static final int ms_buy_more_more = 0x7f03000a;

    public static final int ms_five20_slot_main = 0x7f03000b;

    public static final int ms_landing_main = 0x7f03000c;

    public static final int ms_rate_us = 0x7f03000d;

    public static final int play_table_alien = 0x7f03000e;

    public static final int rec_list_item = 0x7f03000f;

    public static final int twitter = 0x7f030010;

    public static final int user_friends = 0x7f030011;

    public static final int user_settings = 0x7f030012;
}
