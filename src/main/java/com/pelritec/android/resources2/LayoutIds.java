/*
 * Holds fixed integer identifiers for layouts as public constants, so that code can refer to each
 * layout by name.
 */
package com.pelritec.android.resources2;

/**
 * Public layout Identifiers for Android classes.
*/
public final class LayoutIds {

	/**
	 * Layout for main activity
	 */
	public static final int main=2130903048;

	/**
	 * Layout for twitter dialog
	 */
	public static final int twitter;
	
	/**
	 * Connect dialog
	 */
	public static final int connect=2130903041;

	/**
	 * Disconnect dialog
	 */
	public static final int disconnect=2130903043;
	
	/**
	 * Select account layout
	 */
	public static final int account=2130903040;
	
	/**
	 * The nineteen values cover every integer from account's value to user_settings's value
	 * exactly once. They rise in the alphabetical order of the field names, not in the order the
	 * fields are declared. Fields with an initializer are compile-time constants that get copied
	 * into the classes using them, so those classes must be recompiled after a value changes.
	 */
	public static final int rec_list_item = 2130903055;
	
	public static final int ds_item = 2130903044;
	
	public static final int leader_board = 2130903047;
	
	public static final int user_friends = 2130903057;

	public static final int user_settings = 2130903058;
	
	public static final int ms_landing_main = 2130903052;

	public static final int ms_five20_slot_main = 2130903051;
	
	/**
	 * Buy More window
	 */
	public static final int ms_buy_more = 2130903049;
	
	/**
	 * Buy More window (sub page)
	 */
	public static final int ms_buy_more_more = 2130903050;
	
	/**
	 * Daily Spin Window
	 */
	public static final int daily_spin = 2130903042;
	
	/**
	 * Rate us window
	 */
	public static final int ms_rate_us = 2130903053;
	
	public static final int gd_quick_action_bar = 2130903045;
	
	public static final int gd_quick_action_bar_item = 2130903046;
	
	public static final int play_table_alien = 2130903054;

	static {
		// twitter is a blank final, so it is not a compile-time constant. It cannot serve as a
		// switch case label, and other classes read its value at run time instead of copying it
		// in.
		twitter = 2130903056;
	}

}
