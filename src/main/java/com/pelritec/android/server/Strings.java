/*
 * Gives each named text entry an int constant with the 0x7f09 upper half, written as a literal and
 * inlined into callers at compile time like the other wrapper classes. Fields are in name order
 * but the values are not; they range from qa_app_name at 0x7f090000 to mode_win_suffix at
 * 0x7f090061. Several names repeat field names from Ids or Layouts with other values. Only the
 * class qualifier keeps, say, Strings.connect (0x7f09000e) apart from Ids.connect (0x7f070018) and
 * Layouts.connect (0x7f030001).
 */
package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Strings {
    public static final int account_settings = 0x7f090035;

    public static final int account_settings_warning = 0x7f09000a;

    public static final int account_settings_your_email = 0x7f090033;

    public static final int account_settings_your_user_name_label = 0x7f090038;

    public static final int accounts = 0x7f090036;

    public static final int add_account = 0x7f090013;

    public static final int api_iab_extra_key_name = 0x7f090008;

    /**
     * app_name is a separate entry from qa_app_name: 0x7f090005 here against 0x7f090000.
     */
    public static final int app_name = 0x7f090005;

    public static final int app_rate_name = 0x7f090051;

    public static final int app_rate_name_text = 0x7f090052;

    public static final int app_rate_no_thanks = 0x7f090054;

    public static final int app_rate_remind_late = 0x7f090053;

    public static final int attention = 0x7f090014;

    /**
     * buy_price_def_N and buy_tokens_def_N interleave. The price entry is 0x7f09001a plus 2 times
     * N and the tokens entry is one higher, for N from 0 to 5. So for N = 3 the pair is 0x7f090020
     * and 0x7f090021. buy_tokens_cancel follows at 0x7f090026, right after the last pair.
     */
    public static final int buy_price_def_0 = 0x7f09001a;

    public static final int buy_price_def_1 = 0x7f09001c;

    public static final int buy_price_def_2 = 0x7f09001e;

    public static final int buy_price_def_3 = 0x7f090020;

    public static final int buy_price_def_4 = 0x7f090022;

    public static final int buy_price_def_5 = 0x7f090024;

    public static final int buy_tokens_cancel = 0x7f090026;

    public static final int buy_tokens_def_0 = 0x7f09001b;

    public static final int buy_tokens_def_1 = 0x7f09001d;

    public static final int buy_tokens_def_2 = 0x7f09001f;

    public static final int buy_tokens_def_3 = 0x7f090021;

    public static final int buy_tokens_def_4 = 0x7f090023;

    public static final int buy_tokens_def_5 = 0x7f090025;

    public static final int close = 0x7f090007;

    public static final int connect = 0x7f09000e;

    public static final int connect_text = 0x7f09000b;

    public static final int connect_to_the_cloud = 0x7f090009;

    public static final int connected_to_the_cloud = 0x7f090010;

    public static final int disconnect = 0x7f090011;

    public static final int disconnect_text = 0x7f090016;

    public static final int do_you_want_to_connect = 0x7f09000d;

    public static final int exit = 0x7f09000f;

    public static final int friends = 0x7f090037;

    public static final int gd_buy_more = 0x7f090050;

    public static final int gd_compose = 0x7f090001;

    public static final int gd_export = 0x7f090002;

    public static final int gd_play_table = 0x7f09004f;

    public static final int gd_share = 0x7f090003;

    public static final int get_tokens_email = 0x7f090030;

    public static final int get_tokens_fb = 0x7f09002e;

    public static final int get_tokens_gp = 0x7f09002f;

    public static final int get_tokens_sms = 0x7f090031;

    public static final int get_tokens_twitt = 0x7f09002d;

    public static final int get_tokens_twitt_follow = 0x7f09002c;

    public static final int hello = 0x7f090004;

    public static final int leaderboardYourNameLabel = 0x7f090039;

    public static final int leaderboardYourPosLabel = 0x7f09003a;

    public static final int leaderboard_header = 0x7f090034;

    public static final int loading_pls_wait = 0x7f090006;

    /**
     * The mode_ entries appear here by name, but by value they run ready (0x5d), pause (0x5e),
     * lose (0x5f), win_prefix (0x60) and win_suffix (0x61). These are the five highest values in
     * the class.
     */
    public static final int mode_lose = 0x7f09005f;

    public static final int mode_pause = 0x7f09005e;

    public static final int mode_ready = 0x7f09005d;

    public static final int mode_win_prefix = 0x7f090060;

    public static final int mode_win_suffix = 0x7f090061;

    /**
     * The ms_account_settings_ entries fill 0x56 to 0x5c, but not in name order. associates_label
     * is 0x56, your_referrer_label 0x57, your_referrer_hint 0x58 and your_referees_label 0x59.
     * Then daily_associates_bonus_label, daily_bonus_def and daily_info_def take 0x5a to 0x5c.
     */
    public static final int ms_account_settings_associates_label = 0x7f090056;

    public static final int ms_account_settings_daily_associates_bonus_label = 0x7f09005a;

    public static final int ms_account_settings_daily_bonus_def = 0x7f09005b;

    public static final int ms_account_settings_daily_info_def = 0x7f09005c;

    public static final int ms_account_settings_your_referees_label = 0x7f090059;

    public static final int ms_account_settings_your_referrer_hint = 0x7f090058;

    public static final int ms_account_settings_your_referrer_label = 0x7f090057;

    public static final int ms_ds_come_back_to_unlock = 0x7f090055;

    public static final int ms_ds_def_loading = 0x7f09003c;

    public static final int ms_ds_def_won = 0x7f09003b;

    public static final int ms_help_tree_color = 0x7f090017;

    public static final int ms_lb_def_player = 0x7f09003e;

    public static final int ms_lb_def_pos = 0x7f09003d;

    public static final int ms_lb_def_wealth = 0x7f09003f;

    public static final int ms_lb_def_won = 0x7f090040;

    public static final int ms_main_balance_label = 0x7f090043;

    public static final int ms_main_bet_def_init = 0x7f090049;

    public static final int ms_main_bet_def_label = 0x7f09004a;

    public static final int ms_main_def_0_bonus_tokens = 0x7f090029;

    public static final int ms_main_def_cancel = 0x7f09002b;

    public static final int ms_main_def_loading = 0x7f090044;

    public static final int ms_main_def_more_tokens = 0x7f09002a;

    public static final int ms_main_def_need_more_tokens = 0x7f090027;

    public static final int ms_main_def_select_from_f_options = 0x7f090028;

    public static final int ms_main_download_game = 0x7f090032;

    public static final int ms_main_exit = 0x7f090018;

    public static final int ms_main_landing_career_header = 0x7f09004c;

    public static final int ms_main_landing_vacation_header = 0x7f09004d;

    /**
     * For lines, the label comes before the init value (0x46, then 0x47). For bet and total bet,
     * the init entries (0x49 and 0x48) come before their labels (0x4a and 0x4b). So the label and
     * init of one kind are not always adjacent.
     */
    public static final int ms_main_lines_def_init = 0x7f090047;

    public static final int ms_main_lines_def_label = 0x7f090046;

    public static final int ms_main_next_time_def_header = 0x7f090045;

    public static final int ms_main_return = 0x7f090019;

    public static final int ms_main_total_bet_def_init = 0x7f090048;

    public static final int ms_main_total_bet_def_label = 0x7f09004b;

    public static final int needs_account = 0x7f090012;

    public static final int no_set_less = 0x7f090041;

    public static final int no_set_more = 0x7f090042;

    public static final int qa_app_name = 0x7f090000;

    public static final int select_account = 0x7f09000c;

    public static final int skip = 0x7f090015;

    public static final int sound_label = 0x7f09004e;
}
