/*
 * Holds fixed integer identifiers for views as public constants. Most are compile-time constants
 * that the compiler copies into every class using them. Four of them are blank finals assigned in
 * the static block: these are read at run time and cannot serve as switch case labels.
 */
package com.pelritec.android.resources2;

/**
 * Public view Identifiers for Android classes.
 */
public final class ViewIds {

    /**
     * From here the values rise by one per field through tableLayout1. Together with the later
     * out-of-order fields, they cover every integer from this value to friends's value exactly
     * once, with no repeats.
     */
    public static final int normal=2131165184;
    public static final int dashboard=2131165185;
    public static final int empty=2131165186;
    public static final int ldpi=2131165187;
    public static final int mdpi=2131165188;
    public static final int hdpi=2131165189;
    /**
     * id
     */
    public static final int xhdpi=2131165190;
    /**
     * id
     */
    public static final int top=2131165191;
    /**
     * id
     */
    public static final int bottom=2131165192;
    /**
     * id
     */
    public static final int left=2131165193;
    /**
     * id
     */
    public static final int right=2131165194;
    /**
     * id
     */
    public static final int center_vertical=2131165195;
    /**
     * id
     */
    public static final int center_horizontal=2131165196;
    /**
     * id
     */
    public static final int center=2131165197;
    /**
     * id
     */
    public static final int single=2131165198;
    /**
     * id
     */
    public static final int multiple=2131165199;
    /**
     * id
     */
    public static final int header=2131165200;
    /**
     * id
     */
    public static final int connect_text_warning=2131165201;
    /**
     * id
     */
    public static final int connect_text=2131165202;
    /**
     * id
     */
    public static final int select_text=2131165203;
    /**
     * id
     */
    public static final int divider=2131165204;
    /**
     * id
     */
    public static final int select_account=2131165205;
    /**
     * id
     */
    public static final int footerHeader=2131165206;
    /**
     * id
     */
    public static final int footer=2131165207;
    /**
     * id
     */
    public static final int connect=2131165208;
    /**
     * id
     */
    public static final int exit=2131165209;
    public static final int imageView2=2131165210;
    public static final int linearLayout2=2131165211;
    /**
     * id
     */
    public static final int pwd_status=2131165212;
    /**
     * id
     */
    public static final int slot_1=2131165213;
    /**
     * id
     */
    public static final int slot_2=2131165214;
    /**
     * id
     */
    public static final int slot_3=2131165215;
    /**
     * id
     */
    public static final int slot_4=2131165216;

    /**
     * id
     */
    public static final int slot_5=2131165217;
    /**
     * slot_1 to slot_5 take five consecutive values ending just below this one, so any code that
     * works out a slot's ID by adding to slot_1 depends on that spacing.
     */
    public static final int textView_you_won=2131165218;
    /**
     * id
     */
    public static final int button1=2131165219;
    /**
     * id
     */
    public static final int disconnect_text=2131165220;
    /**
     * id
     */
    public static final int disconnect=2131165221;
    /**
     * id
     */
    public static final int tableLayout_ds=2131165222;
    /**
     * id
     */
    public static final int textView1=2131165223;
    /**
     * id
     */
    public static final int gdi_header=2131165224;
    /**
     * id
     */
    public static final int gdi_arrow_up=2131165225;
    /**
     * id
     */
    public static final int gdi_scroll=2131165226;
    /**
     * id
     */
    public static final int gdi_rack=2131165227;
    /**
     * id
     */
    public static final int gdi_quick_action_items=2131165228;
    /**
     * id
     */
    public static final int gdi_footer=2131165229;
    /**
     * id
     */
    public static final int gdi_arrow_down=2131165230;
    /**
     * id
     */
    public static final int leaderBoardHeader=2131165231;
    /**
     * id
     */
    public static final int leaderBoardHeaderBlock=2131165232;
    /**
     * id
     */
    public static final int leaderboardYourNameLabel=2131165233;
    /**
     * id
     */
    public static final int leaderboardUserName=2131165234;
    /**
     * id
     */
    public static final int leaderboardYourPosLabel=2131165235;
    /**
     * id
     */
    public static final int leaderboardYourBalansLabel=2131165236;
    /**
     * id
     */
    public static final int balance=2131165237;
    /**
     * id
     */
    public static final int pos_ball=2131165238;
    /**
     * id
     */
    public static final int listView1=2131165239;
    /**
     * id
     */
    public static final int leaderBoardHeaderLabel=2131165240;
    /**
     * id
     */
    public static final int textView2=2131165241;
    public static final int textView3=2131165242;
    public static final int totalBalance=2131165243;
    public static final int totalBet=2131165244;
    public static final int ms_buy_more_tokens_popular=2131165245;
    public static final int ms_buy_10_00=2131165246;
    public static final int ms_buy_10_00_tokens=2131165247;
    public static final int ms_buy_10_00_bonus_tokens=2131165248;
    public static final int imageButton1=2131165249;
    public static final int ms_buy_more_tokens_more_options=2131165250;
    public static final int ms_buy_20_00=2131165251;
    public static final int ms_buy_more_tokens_adjust_bet=2131165252;
    public static final int ms_buy_50_00=2131165253;
    public static final int tableRow1=2131165254;
    /**
     * From here each buy entry, numbered 0 to 5, takes three consecutive values in the order
     * ms_buy_more_button_N, ms_buy_N, ms_buy_N_tokens. For example, the three values after
     * ms_buy_1_tokens belong to button 2, ms_buy_2 and ms_buy_2_tokens.
     */
    public static final int ms_buy_more_button_0=2131165255;
    public static final int ms_buy_0=2131165256;
    public static final int ms_buy_0_tokens=2131165257;
    public static final int ms_buy_more_button_1=2131165258;
    public static final int ms_buy_1=2131165259;
    public static final int ms_buy_1_tokens=2131165260;
    public static final int ms_buy_more_button_2=2131165261;
    public static final int ms_buy_2=2131165262;
    public static final int ms_buy_2_tokens=2131165263;
    public static final int ms_buy_more_button_3=2131165264;
    public static final int ms_buy_3=2131165265;
    public static final int ms_buy_3_tokens=2131165266;
    public static final int ms_buy_more_button_4=2131165267;
    public static final int ms_buy_4=2131165268;
    public static final int ms_buy_4_tokens=2131165269;
    public static final int ms_buy_more_button_5=2131165270;
    public static final int ms_buy_5=2131165271;
    public static final int ms_buy_5_tokens=2131165272;
    /**
     * Each share button is followed by its text view one value higher: first the fb button and
     * textViewShareFacebook, then the t button and textViewShareTweet.
     */
    public static final int ms_buy_more_button_fb=2131165273;
    public static final int textViewShareFacebook=2131165274;
    public static final int ms_buy_more_button_t=2131165275;
    public static final int textViewShareTweet=2131165276;
    public static final int ms_buy_more_button_sep=2131165277;
    public static final int ms_close_buy_more=2131165278;
    public static final int lessButton=2131165279;
    public static final int linearLayout3=2131165280;
    public static final int linearLayout10=2131165281;
    public static final int linearLayoutLeft =2131165282;
    public static final int ms_reels_linearLayout2=2131165283;
    public static final int textView5=2131165284;
    public static final int wonTextViewLine1=2131165285;
    public static final int wonTextViewLine2=2131165286;
    public static final int wonTextViewLine3=2131165287;
    public static final int moreButtonAll=2131165288;
    public static final int moreButtonLines=2131165289;
    public static final int lessButtonLines=2131165290;
    public static final int msPlayLines=2131165291;
    public static final int moreButton=2131165292;
    public static final int totalMultyBet=2131165293;
    public static final int textView4=2131165294;
    public static final int imageButton4=2131165295;
    public static final int btn_mix=2131165296;
    public static final int linearLayout1=2131165297;
    /**
     * The value one above comrade1 belongs to header_cr, which is declared further down;
     * linearLayout4 on the next line skips over it.
     */
    public static final int comrade1=2131165298;
    public static final int linearLayout4=2131165300;
    public static final int button2=2131165301;
    public static final int linearLayout5=2131165302;
    public static final int button3=2131165303;
    public static final int linearLayout7=2131165304;
    public static final int ms_rate_it_now=2131165305;
    public static final int ms_remind_me=2131165306;
    public static final int ms_no_thanks=2131165307;
    public static final int ms_close_tt1=2131165308;
    public static final int ms_close_tt=2131165309;
    public static final int imageView1=2131165310;
    /**
     * These fields are declared in value order, which is not the order of their numbered names;
     * for example, TextView02 comes before TextView01 both here and in value.
     */
    public static final int ImageView01=2131165311;
    public static final int TextView02=2131165312;
    public static final int TextView01=2131165313;
    public static final int ImageView02=2131165314;
    public static final int TextView04=2131165315;
    public static final int TextView03=2131165316;
    public static final int ImageView03=2131165317;
    public static final int TextView06=2131165318;
    public static final int TextView05=2131165319;
    public static final int ms_close=2131165320;
    public static final int tableLayout1=2131165321;
    /**
     * These four are blank finals with no value here. Java requires each of them to be assigned
     * exactly once in the static block, and leaving one out or assigning it twice does not
     * compile.
     */
    public static final int webViewLogin;
    public static final int close_button;
    public static final int loadingProgressBar;
    public static final int textViewLoading;
    /**
     * From here the fields are not in value order; for example, account_settings is declared
     * between accounts and friends but has a value two below accounts.
     */
    public static final int leaderboard_header=2131165333;
    public static final int accounts=2131165334;
    public static final int account_settings=2131165332;
    public static final int friends=2131165335;
    /**
     * header_cr fills the single value between comrade1 and linearLayout4.
     */
    public static final int header_cr=2131165299;
    public static final int textViewRefereesLabel=2131165328;
    public static final int textViewReferrer=2131165327;
    public static final int textViewReferrerLabel=2131165326;
    public static final int account_settings_username=2131165330;
    public static final int user_username_text=2131165331;
    /**
     * user_email_text has the lowest value of this group, one above textViewRefereesLabel.
     */
    public static final int user_email_text=2131165329;

    static {
        // The assignments are in a different order from the declarations, but the four values
        // still run consecutively from webViewLogin to textViewLoading, starting one above
        // tableLayout1.
        close_button=2131165323;
        loadingProgressBar=2131165324;
        textViewLoading=2131165325;
        webViewLogin=2131165322;
    }

}
