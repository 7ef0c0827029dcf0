/*
 * Maps view and element names to int constants with the 0x7f07 upper half, in the same literal,
 * compile-time-constant form as the other wrapper classes, so callers get the number inlined when
 * they compile. Unlike Drawables, Layouts and Integers, the fields here are sorted by name while
 * their values are not. Reading down, the numbers jump around, so a field's position says nothing
 * about its value. The values run from 0x7f070000 (normal) up to 0x7f070097 (friends).
 */
package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Ids {
    /**
     * Uppercase names come first because the order is by character code, where 'I' and 'T' sort
     * before any lowercase letter. ImageView01 (0x7f07007f) and imageView1 (0x7f07007e) are
     * different fields whose values differ by one, so a wrong letter case still compiles but
     * points at another element.
     */
    public static final int ImageView01 = 0x7f07007f;

    public static final int ImageView02 = 0x7f070082;

    public static final int ImageView03 = 0x7f070085;

    public static final int TextView01 = 0x7f070081;

    public static final int TextView02 = 0x7f070080;

    public static final int TextView03 = 0x7f070084;

    public static final int TextView04 = 0x7f070083;

    public static final int TextView05 = 0x7f070087;

    public static final int TextView06 = 0x7f070086;

    /**
     * account_settings also exists in Strings, with 0x7f090035. Both are plain ints, so mixing up
     * Ids.account_settings and Strings.account_settings compiles without error. The same holds for
     * accounts, connect, disconnect, exit, friends, leaderboard_header, leaderboardYourNameLabel
     * and leaderboardYourPosLabel, which appear both here and in Strings or Layouts.
     */
    public static final int account_settings = 0x7f070094;

    public static final int account_settings_username = 0x7f070092;

    public static final int accounts = 0x7f070096;

    public static final int balance = 0x7f070035;

    public static final int bottom = 0x7f070008;

    public static final int btn_mix = 0x7f070070;

    public static final int button1 = 0x7f070023;

    public static final int button2 = 0x7f070075;

    public static final int button3 = 0x7f070077;

    public static final int center = 0x7f07000d;

    public static final int center_horizontal = 0x7f07000c;

    public static final int center_vertical = 0x7f07000b;

    public static final int close_button = 0x7f07008b;

    public static final int comrade1 = 0x7f070072;

    public static final int connect = 0x7f070018;

    public static final int connect_text = 0x7f070012;

    public static final int connect_text_warning = 0x7f070011;

    public static final int dashboard = 0x7f070001;

    public static final int disconnect = 0x7f070025;

    public static final int disconnect_text = 0x7f070024;

    public static final int divider = 0x7f070014;

    public static final int empty = 0x7f070002;

    public static final int exit = 0x7f070019;

    public static final int footer = 0x7f070017;

    public static final int footerHeader = 0x7f070016;

    public static final int friends = 0x7f070097;

    public static final int gdi_arrow_down = 0x7f07002e;

    public static final int gdi_arrow_up = 0x7f070029;

    public static final int gdi_footer = 0x7f07002d;

    public static final int gdi_header = 0x7f070028;

    public static final int gdi_quick_action_items = 0x7f07002c;

    public static final int gdi_rack = 0x7f07002b;

    public static final int gdi_scroll = 0x7f07002a;

    public static final int hdpi = 0x7f070005;

    public static final int header = 0x7f070010;

    public static final int header_cr = 0x7f070073;

    public static final int imageButton1 = 0x7f070041;

    public static final int imageButton4 = 0x7f07006f;

    public static final int imageView1 = 0x7f07007e;

    public static final int imageView2 = 0x7f07001a;

    public static final int ldpi = 0x7f070003;

    /**
     * leaderBoardHeader, with a capital B, sorts before leaderboardUserName because 'B' has a
     * lower code than 'b'. leaderboard_header sorts after leaderboardYourPosLabel because '_'
     * comes after 'Y'. These spellings are all distinct fields.
     */
    public static final int leaderBoardHeader = 0x7f07002f;

    public static final int leaderBoardHeaderBlock = 0x7f070030;

    public static final int leaderBoardHeaderLabel = 0x7f070038;

    public static final int leaderboardUserName = 0x7f070032;

    public static final int leaderboardYourBalansLabel = 0x7f070034;

    public static final int leaderboardYourNameLabel = 0x7f070031;

    public static final int leaderboardYourPosLabel = 0x7f070033;

    public static final int leaderboard_header = 0x7f070095;

    public static final int left = 0x7f070009;

    public static final int lessButton = 0x7f07005f;

    public static final int lessButtonLines = 0x7f07006a;

    public static final int linearLayout1 = 0x7f070071;

    public static final int linearLayout10 = 0x7f070061;

    public static final int linearLayout2 = 0x7f07001b;

    public static final int linearLayout3 = 0x7f070060;

    public static final int linearLayout4 = 0x7f070074;

    public static final int linearLayout5 = 0x7f070076;

    public static final int linearLayout7 = 0x7f070078;

    public static final int linearLayoutLeft = 0x7f070062;

    public static final int listView1 = 0x7f070037;

    public static final int loadingProgressBar = 0x7f07008c;

    public static final int mdpi = 0x7f070004;

    public static final int moreButton = 0x7f07006c;

    public static final int moreButtonAll = 0x7f070068;

    public static final int moreButtonLines = 0x7f070069;

    public static final int msPlayLines = 0x7f07006b;

    /**
     * The buy-row fields come in threes with consecutive values. ms_buy_more_button_N, ms_buy_N
     * and ms_buy_N_tokens equal 0x7f070047, 0x7f070048 and 0x7f070049 plus 3 times N, for N from 0
     * to 5. So for N = 2 they are 0x4d, 0x4e and 0x4f in the low byte.
     */
    public static final int ms_buy_0 = 0x7f070048;

    public static final int ms_buy_0_tokens = 0x7f070049;

    public static final int ms_buy_1 = 0x7f07004b;

    /**
     * ms_buy_10_00, ms_buy_20_00 and ms_buy_50_00 do not follow that pattern; they sit at 0x3e,
     * 0x43 and 0x45. Only the 10_00 entry has _tokens and _bonus_tokens fields next to it, at 0x3f
     * and 0x40.
     */
    public static final int ms_buy_10_00 = 0x7f07003e;

    public static final int ms_buy_10_00_bonus_tokens = 0x7f070040;

    public static final int ms_buy_10_00_tokens = 0x7f07003f;

    public static final int ms_buy_1_tokens = 0x7f07004c;

    public static final int ms_buy_2 = 0x7f07004e;

    public static final int ms_buy_20_00 = 0x7f070043;

    public static final int ms_buy_2_tokens = 0x7f07004f;

    public static final int ms_buy_3 = 0x7f070051;

    public static final int ms_buy_3_tokens = 0x7f070052;

    public static final int ms_buy_4 = 0x7f070054;

    public static final int ms_buy_4_tokens = 0x7f070055;

    public static final int ms_buy_5 = 0x7f070057;

    public static final int ms_buy_50_00 = 0x7f070045;

    public static final int ms_buy_5_tokens = 0x7f070058;

    public static final int ms_buy_more_button_0 = 0x7f070047;

    public static final int ms_buy_more_button_1 = 0x7f07004a;

    public static final int ms_buy_more_button_2 = 0x7f07004d;

    public static final int ms_buy_more_button_3 = 0x7f070050;

    public static final int ms_buy_more_button_4 = 0x7f070053;

    public static final int ms_buy_more_button_5 = 0x7f070056;

    public static final int ms_buy_more_button_fb = 0x7f070059;

    public static final int ms_buy_more_button_sep = 0x7f07005d;

    public static final int ms_buy_more_button_t = 0x7f07005b;

    public static final int ms_buy_more_tokens_adjust_bet = 0x7f070044;

    public static final int ms_buy_more_tokens_more_options = 0x7f070042;

    public static final int ms_buy_more_tokens_popular = 0x7f07003d;

    public static final int ms_close = 0x7f070088;

    public static final int ms_close_buy_more = 0x7f07005e;

    public static final int ms_close_tt = 0x7f07007d;

    public static final int ms_close_tt1 = 0x7f07007c;

    public static final int ms_no_thanks = 0x7f07007b;

    public static final int ms_rate_it_now = 0x7f070079;

    public static final int ms_remind_me = 0x7f07007a;

    public static final int ms_reels_linearLayout2 = 0x7f070063;

    public static final int multiple = 0x7f07000f;

    /**
     * normal holds the lowest value, 0x7f070000. Just above it, dashboard, empty, ldpi, mdpi,
     * hdpi, xhdpi, top, bottom, left, right, center_vertical, center_horizontal, center, single
     * and multiple take 0x01 to 0x0f in that order.
     */
    public static final int normal = 0x7f070000;

    public static final int pos_ball = 0x7f070036;

    public static final int pwd_status = 0x7f07001c;

    public static final int right = 0x7f07000a;

    public static final int select_account = 0x7f070015;

    public static final int select_text = 0x7f070013;

    public static final int single = 0x7f07000e;

    /**
     * slot_1 to slot_5 are consecutive, 0x7f07001d to 0x7f070021, so slot_N equals 0x7f07001c + N.
     * By contrast, textView1 to textView5 are 0x27, 0x39, 0x3a, 0x6e and 0x64 in the low byte, so
     * no such arithmetic holds for them.
     */
    public static final int slot_1 = 0x7f07001d;

    public static final int slot_2 = 0x7f07001e;

    public static final int slot_3 = 0x7f07001f;

    public static final int slot_4 = 0x7f070020;

    public static final int slot_5 = 0x7f070021;

    public static final int tableLayout1 = 0x7f070089;

    public static final int tableLayout_ds = 0x7f070026;

    public static final int tableRow1 = 0x7f070046;

    public static final int textView1 = 0x7f070027;

    public static final int textView2 = 0x7f070039;

    public static final int textView3 = 0x7f07003a;

    public static final int textView4 = 0x7f07006e;

    public static final int textView5 = 0x7f070064;

    public static final int textView_you_won = 0x7f070022;

    public static final int textViewLoading = 0x7f07008d;

    public static final int textViewRefereesLabel = 0x7f070090;

    public static final int textViewReferrer = 0x7f07008f;

    public static final int textViewReferrerLabel = 0x7f07008e;

    public static final int textViewShareFacebook = 0x7f07005a;

    public static final int textViewShareTweet = 0x7f07005c;

    public static final int top = 0x7f070007;

    public static final int totalBalance = 0x7f07003b;

    public static final int totalBet = 0x7f07003c;

    public static final int totalMultyBet = 0x7f07006d;

    public static final int user_email_text = 0x7f070091;

    public static final int user_username_text = 0x7f070093;

    public static final int webViewLogin = 0x7f07008a;

    /**
     * wonTextViewLine1 to wonTextViewLine3 likewise run in step, 0x7f070065 to 0x7f070067, one per
     * line number.
     */
    public static final int wonTextViewLine1 = 0x7f070065;

    public static final int wonTextViewLine2 = 0x7f070066;

    public static final int wonTextViewLine3 = 0x7f070067;

    /**
     * xhdpi ends the list by name but holds 0x7f070006, between hdpi (0x05) and top (0x07).
     */
    public static final int xhdpi = 0x7f070006;
}
