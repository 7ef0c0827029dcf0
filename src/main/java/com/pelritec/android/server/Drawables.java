/*
 * Holds one public static final int per named drawable entry, written as plain hexadecimal
 * literals rather than values computed at run time. Because every field is a compile-time
 * constant, javac copies the number into each class that reads it, so a value changed here only
 * reaches those callers once they are recompiled as well. The class has no methods. Other code
 * passes these ints wherever an int ID is expected, and since all the wrapper classes hold plain
 * ints, nothing in the types stops a value from another class being passed by mistake.
 */
package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Drawables {
    /**
     * Every value in this class carries the 0x7f02 upper half, which sets it apart from the other
     * wrapper classes (0x7f03 in Layouts, 0x7f05 in Integers, 0x7f07 in Ids, 0x7f09 in Strings).
     * The lower half starts at 0x0000 here and rises by one per constant, in name order, down to
     * video_poker at 0x0083, which makes 132 constants in all.
     */
    public static final int action_bar_background = 0x7f020000;

    public static final int action_bar_divider = 0x7f020001;

    public static final int alien_app_icon = 0x7f020002;

    public static final int alien_icon = 0x7f020003;

    public static final int all_bet_border = 0x7f020004;

    public static final int background = 0x7f020005;

    public static final int balance_new1 = 0x7f020006;

    public static final int bet_border = 0x7f020007;

    public static final int bingo = 0x7f020008;

    public static final int btn_bg_pressed = 0x7f020009;

    public static final int btn_bg_selected = 0x7f02000a;

    public static final int button_selector = 0x7f02000b;

    public static final int buy40 = 0x7f02000c;

    public static final int buy_tokens_bkg1_tile = 0x7f02000d;

    public static final int buy_tokens_bkg2 = 0x7f02000e;

    public static final int close = 0x7f02000f;

    /**
     * dice_1 to dice_6 are consecutive, so dice_N equals 0x7f02000f + N for N from 1 to 6. For
     * example, dice_4 = 0x7f02000f + 4 = 0x7f020013. Any arithmetic of that kind relies on these
     * six staying adjacent and in this order.
     */
    public static final int dice_1 = 0x7f020010;

    public static final int dice_2 = 0x7f020011;

    public static final int dice_3 = 0x7f020012;

    public static final int dice_4 = 0x7f020013;

    public static final int dice_5 = 0x7f020014;

    public static final int dice_6 = 0x7f020015;

    public static final int eyoo_plus_minus_hi_md = 0x7f020016;

    public static final int eyoo_plus_minus_md = 0x7f020017;

    public static final int facebook = 0x7f020018;

    public static final int facebook_icon = 0x7f020019;

    /**
     * The five_20_ names are ordered as strings, not as numbers. five_20_1 (0x1a) is followed by
     * five_20_10 (0x1b) and five_20_11 (0x1c), and five_20_2 only comes at 0x1e, so the numeric
     * suffix does not give the position of the value.
     */
    public static final int five_20_1 = 0x7f02001a;

    public static final int five_20_10 = 0x7f02001b;

    public static final int five_20_11 = 0x7f02001c;

    /**
     * five_20_11_ differs from five_20_11 only by its trailing underscore and holds the next
     * value, 0x7f02001d. The same pairing appears for 2, 4, 8 and 9. Dropping the underscore in a
     * reference still compiles but names the other entry.
     */
    public static final int five_20_11_ = 0x7f02001d;

    public static final int five_20_2 = 0x7f02001e;

    public static final int five_20_2_ = 0x7f02001f;

    public static final int five_20_3 = 0x7f020020;

    public static final int five_20_4 = 0x7f020021;

    public static final int five_20_4_ = 0x7f020022;

    public static final int five_20_5 = 0x7f020023;

    public static final int five_20_6 = 0x7f020024;

    public static final int five_20_7 = 0x7f020025;

    public static final int five_20_8 = 0x7f020026;

    public static final int five_20_8_ = 0x7f020027;

    public static final int five_20_9 = 0x7f020028;

    public static final int five_20_9_ = 0x7f020029;

    public static final int fruity = 0x7f02002a;

    public static final int gd_action_bar_compose = 0x7f02002b;

    public static final int gd_action_bar_export = 0x7f02002c;

    public static final int gd_action_bar_share = 0x7f02002d;

    public static final int gd_quick_action_arrow_up = 0x7f02002e;

    public static final int gd_quick_action_bar_arrow_down = 0x7f02002f;

    public static final int gd_quick_action_bar_background = 0x7f020030;

    public static final int gd_quick_action_bar_bottom_frame = 0x7f020031;

    public static final int gd_quick_action_bar_grip_left = 0x7f020032;

    public static final int gd_quick_action_bar_grip_right = 0x7f020033;

    public static final int gd_quick_action_bar_item = 0x7f020034;

    public static final int gd_quick_action_bar_item_normal = 0x7f020035;

    public static final int gd_quick_action_bar_item_pressed = 0x7f020036;

    public static final int gd_quick_action_bar_item_selected = 0x7f020037;

    public static final int gd_quick_action_grid_arrow_down = 0x7f020038;

    public static final int gd_quick_action_grid_bg = 0x7f020039;

    public static final int gd_quick_action_grid_bottom_frame = 0x7f02003a;

    public static final int gd_quick_action_grid_selector = 0x7f02003b;

    public static final int gd_quick_action_grid_selector_focused = 0x7f02003c;

    public static final int gd_quick_action_grid_selector_pressed = 0x7f02003d;

    public static final int gd_quick_action_top_frame = 0x7f02003e;

    public static final int gd_segment_checkmark = 0x7f02003f;

    public static final int gd_segment_checkmark_off = 0x7f020040;

    public static final int gd_segment_checkmark_on = 0x7f020041;

    public static final int gd_segment_label = 0x7f020042;

    public static final int gd_segment_label_focused = 0x7f020043;

    public static final int gd_segment_label_normal = 0x7f020044;

    public static final int gd_segment_label_pressed = 0x7f020045;

    public static final int gradient = 0x7f020046;

    public static final int green_plus_minus_hi_md_bw = 0x7f020047;

    public static final int green_plus_minus_md_bw = 0x7f020048;

    public static final int halo = 0x7f020049;

    public static final int halo_2 = 0x7f02004a;

    public static final int ic_audio_vol = 0x7f02004b;

    public static final int ic_audio_vol_mute = 0x7f02004c;

    public static final int ic_launcher = 0x7f02004d;

    public static final int ic_mailboxes_accounts = 0x7f02004e;

    public static final int ic_menu_allfriends = 0x7f02004f;

    public static final int large_button_blue_down = 0x7f020050;

    public static final int large_button_blue_up = 0x7f020051;

    /**
     * line_border1 to line_border20 follow the same string order. line_border1 is 0x52,
     * line_border10 through line_border19 take 0x53 to 0x5c, and line_border2 is 0x5d. So base
     * 0x7f020052 plus 1 gives line_border10, not line_border2.
     */
    public static final int line_border1 = 0x7f020052;

    public static final int line_border10 = 0x7f020053;

    public static final int line_border11 = 0x7f020054;

    public static final int line_border12 = 0x7f020055;

    public static final int line_border13 = 0x7f020056;

    public static final int line_border14 = 0x7f020057;

    public static final int line_border15 = 0x7f020058;

    public static final int line_border16 = 0x7f020059;

    public static final int line_border17 = 0x7f02005a;

    public static final int line_border18 = 0x7f02005b;

    public static final int line_border19 = 0x7f02005c;

    public static final int line_border2 = 0x7f02005d;

    public static final int line_border20 = 0x7f02005e;

    public static final int line_border3 = 0x7f02005f;

    public static final int line_border4 = 0x7f020060;

    public static final int line_border5 = 0x7f020061;

    public static final int line_border6 = 0x7f020062;

    public static final int line_border7 = 0x7f020063;

    public static final int line_border8 = 0x7f020064;

    public static final int line_border9 = 0x7f020065;

    public static final int mafia_advanced = 0x7f020066;

    public static final int mafia_simple = 0x7f020067;

    public static final int message_background = 0x7f020068;

    public static final int minus_button_selector = 0x7f020069;

    public static final int ms_buy_tile_small_grey = 0x7f02006a;

    public static final int ms_buy_tile_small_yel = 0x7f02006b;

    public static final int ms_rounded_corner_blue = 0x7f02006c;

    public static final int ms_rounded_corner_blue_ds = 0x7f02006d;

    public static final int ms_rounded_corner_blue_f = 0x7f02006e;

    public static final int ms_rounded_corner_blue_pay = 0x7f02006f;

    public static final int ms_rounded_corner_blue_re = 0x7f020070;

    public static final int ms_rounded_corner_blue_social = 0x7f020071;

    public static final int ms_rounded_corner_blue_t = 0x7f020072;

    public static final int paytable40 = 0x7f020073;

    public static final int pirat_icon = 0x7f020074;

    public static final int plus_button_selector = 0x7f020075;

    public static final int separator_bg = 0x7f020076;

    public static final int settings = 0x7f020077;

    public static final int slot_bg = 0x7f020078;

    public static final int slot_bg_header = 0x7f020079;

    public static final int slot_bg_new = 0x7f02007a;

    public static final int slot_val = 0x7f02007b;

    public static final int slots_border = 0x7f02007c;

    public static final int spin_button = 0x7f02007d;

    public static final int spin_button_bw = 0x7f02007e;

    public static final int title = 0x7f02007f;

    public static final int title_button = 0x7f020080;

    public static final int top_image = 0x7f020081;

    public static final int twitter2_512 = 0x7f020082;

    /**
     * video_poker holds the highest value, 0x7f020083. Inserting a new name in sorted position
     * while keeping the unbroken run would mean moving every later value up by one.
     */
    public static final int video_poker = 0x7f020083;
}
