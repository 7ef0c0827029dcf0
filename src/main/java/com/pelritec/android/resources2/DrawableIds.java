/*
 * Holds one public int constant per name. The fields are listed in ASCII order of their names, and
 * their values rise by one along that order from 2130837504 to 2130837635, so no two fields share
 * a value. Any field added later needs a value not already used here, because nothing in the class
 * checks for clashes.
 */
package com.pelritec.android.resources2;

public final class DrawableIds {
	public static final int action_bar_background = 2130837504;
	public static final int action_bar_divider = 2130837505;
	public static final int alien_app_icon = 2130837506;
	public static final int alien_icon = 2130837507;
	public static final int all_bet_border = 2130837508;
	public static final int background = 2130837509;
	public static final int balance_new1 = 2130837510;
	public static final int bet_border = 2130837511;
	public static final int bingo = 2130837512;
	public static final int btn_bg_pressed = 2130837513;
	public static final int btn_bg_selected = 2130837514;
	public static final int button_selector = 2130837515;
	public static final int buy40 = 2130837516;
	public static final int buy_tokens_bkg1_tile = 2130837517;
	public static final int buy_tokens_bkg2 = 2130837518;
	/**
	 * Declared as a blank final and assigned in the static block, so unlike every other field here
	 * it is not a compile-time constant. Other classes read it at run time instead of having the
	 * value copied in, and it cannot serve as a switch case label. Its value, 2130837519, fills
	 * the gap between buy_tokens_bkg2 and dice_1.
	 */
	public static final int close;
	/**
	 * This is the one numbered run where numeric order and string order agree, so dice_1 + (n - 1)
	 * equals dice_n for n from 1 to 6.
	 */
	public static final int dice_1 = 2130837520;
	public static final int dice_2 = 2130837521;
	public static final int dice_3 = 2130837522;
	public static final int dice_4 = 2130837523;
	public static final int dice_5 = 2130837524;
	public static final int dice_6 = 2130837525;
	public static final int eyoo_plus_minus_hi_md = 2130837526;
	public static final int eyoo_plus_minus_md = 2130837527;
	public static final int facebook = 2130837528;
	public static final int facebook_icon = 2130837529;
	/**
	 * The numbering follows string order, not numeric order: five_20_1 + 1 gives five_20_10, not
	 * five_20_2, and the variants with a trailing underscore, such as five_20_11_, sit right after
	 * the name they extend.
	 */
	public static final int five_20_1 = 2130837530;
	public static final int five_20_10 = 2130837531;
	public static final int five_20_11 = 2130837532;
	public static final int five_20_11_ = 2130837533;
	public static final int five_20_2 = 2130837534;
	public static final int five_20_2_ = 2130837535;
	public static final int five_20_3 = 2130837536;
	public static final int five_20_4 = 2130837537;
	public static final int five_20_4_ = 2130837538;
	public static final int five_20_5 = 2130837539;
	public static final int five_20_6 = 2130837540;
	public static final int five_20_7 = 2130837541;
	public static final int five_20_8 = 2130837542;
	public static final int five_20_8_ = 2130837543;
	public static final int five_20_9 = 2130837544;
	public static final int five_20_9_ = 2130837545;
	public static final int fruity = 2130837546;
	public static final int gd_action_bar_compose = 2130837547;
	public static final int gd_action_bar_export = 2130837548;
	public static final int gd_action_bar_share = 2130837549;
	public static final int gd_quick_action_arrow_up = 2130837550;
	public static final int gd_quick_action_bar_arrow_down = 2130837551;
	public static final int gd_quick_action_bar_background = 2130837552;
	public static final int gd_quick_action_bar_bottom_frame = 2130837553;
	public static final int gd_quick_action_bar_grip_left = 2130837554;
	public static final int gd_quick_action_bar_grip_right = 2130837555;
	public static final int gd_quick_action_bar_item = 2130837556;
	public static final int gd_quick_action_bar_item_normal = 2130837557;
	public static final int gd_quick_action_bar_item_pressed = 2130837558;
	public static final int gd_quick_action_bar_item_selected = 2130837559;
	public static final int gd_quick_action_grid_arrow_down = 2130837560;
	public static final int gd_quick_action_grid_bg = 2130837561;
	public static final int gd_quick_action_grid_bottom_frame = 2130837562;
	public static final int gd_quick_action_grid_selector = 2130837563;
	public static final int gd_quick_action_grid_selector_focused = 2130837564;
	public static final int gd_quick_action_grid_selector_pressed = 2130837565;
	public static final int gd_quick_action_top_frame = 2130837566;
	public static final int gd_segment_checkmark = 2130837567;
	public static final int gd_segment_checkmark_off = 2130837568;
	public static final int gd_segment_checkmark_on = 2130837569;
	public static final int gd_segment_label = 2130837570;
	public static final int gd_segment_label_focused = 2130837571;
	public static final int gd_segment_label_normal = 2130837572;
	public static final int gd_segment_label_pressed = 2130837573;
	public static final int gradient = 2130837574;
	public static final int green_plus_minus_hi_md_bw = 2130837575;
	public static final int green_plus_minus_md_bw = 2130837576;
	public static final int halo = 2130837577;
	public static final int halo_2 = 2130837578;
	public static final int ic_audio_vol = 2130837579;
	public static final int ic_audio_vol_mute = 2130837580;
	public static final int ic_launcher = 2130837581;
	public static final int ic_mailboxes_accounts = 2130837582;
	public static final int ic_menu_allfriends = 2130837583;
	public static final int large_button_blue_down = 2130837584;
	public static final int large_button_blue_up = 2130837585;
	/**
	 * Same string ordering here: line_border1 is 2130837586, line_border10 is 2130837587, and
	 * line_border2 only comes at 2130837597. Arithmetic on line_border1 therefore does not step
	 * through the borders in numeric order.
	 */
	public static final int line_border1 = 2130837586;
	public static final int line_border10 = 2130837587;
	public static final int line_border11 = 2130837588;
	public static final int line_border12 = 2130837589;
	public static final int line_border13 = 2130837590;
	public static final int line_border14 = 2130837591;
	public static final int line_border15 = 2130837592;
	public static final int line_border16 = 2130837593;
	public static final int line_border17 = 2130837594;
	public static final int line_border18 = 2130837595;
	public static final int line_border19 = 2130837596;
	public static final int line_border2 = 2130837597;
	public static final int line_border20 = 2130837598;
	public static final int line_border3 = 2130837599;
	public static final int line_border4 = 2130837600;
	public static final int line_border5 = 2130837601;
	public static final int line_border6 = 2130837602;
	public static final int line_border7 = 2130837603;
	public static final int line_border8 = 2130837604;
	public static final int line_border9 = 2130837605;
	public static final int mafia_advanced = 2130837606;
	public static final int mafia_simple = 2130837607;
	public static final int message_background = 2130837608;
	public static final int minus_button_selector = 2130837609;
	public static final int ms_buy_tile_small_grey = 2130837610;
	public static final int ms_buy_tile_small_yel = 2130837611;
	public static final int ms_rounded_corner_blue = 2130837612;
	public static final int ms_rounded_corner_blue_ds = 2130837613;
	public static final int ms_rounded_corner_blue_f = 2130837614;
	public static final int ms_rounded_corner_blue_pay = 2130837615;
	public static final int ms_rounded_corner_blue_re = 2130837616;
	public static final int ms_rounded_corner_blue_social = 2130837617;
	public static final int ms_rounded_corner_blue_t = 2130837618;
	public static final int paytable40 = 2130837619;
	public static final int pirat_icon = 2130837620;
	public static final int plus_button_selector = 2130837621;
	public static final int separator_bg = 2130837622;
	public static final int settings = 2130837623;
	public static final int slot_bg = 2130837624;
	public static final int slot_bg_header = 2130837625;
	public static final int slot_bg_new = 2130837626;
	public static final int slot_val = 2130837627;
	public static final int slots_border = 2130837628;
	public static final int spin_button = 2130837629;
	public static final int spin_button_bw = 2130837630;
	public static final int title = 2130837631;
	public static final int title_button = 2130837632;
	public static final int top_image = 2130837633;
	public static final int twitter2_512 = 2130837634;
	public static final int video_poker = 2130837635;

	static {
		// Runs once when the class is initialized, which the first read of close triggers; reading
		// any other field does not trigger it, since those values are inlined at compile time.
		close = 2130837519;
	}
}
