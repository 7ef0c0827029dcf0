/*
 * Maps twenty dimension names to int IDs that share the upper half 0x7f06. Their low halves 0x0000
 * through 0x0013 are assigned one after another in declaration order.
 */
package com.pelritec.android.resources;

public final class DimenIds {
    /**
     * As static final ints with constant initializers, these are compile-time constants that Java
     * copies into the classes that use them. A changed value reaches those classes only after they
     * are recompiled.
     */
    public static final int gd_separator_item_view_height = 0x7f060000;
    public static final int gd_separator_item_view_padding_left = 0x7f060001;
    public static final int gd_item_view_height = 0x7f060002;
    public static final int gd_item_view_half_height = 0x7f060003;
    public static final int gd_item_view_padding_left = 0x7f060004;
    public static final int gd_drawable_width = 0x7f060005;
    public static final int gd_drawable_height = 0x7f060006;
    public static final int gd_drawable_margin = 0x7f060007;
    public static final int gd_progress_bar_width = 0x7f060008;
    public static final int gd_progress_bar_height = 0x7f060009;
    public static final int gd_progress_bar_margin = 0x7f06000a;
    public static final int gd_action_bar_height = 0x7f06000b;
    public static final int gd_arrow_offset = 0x7f06000c;
    /**
     * The gd_ group ends at 0x000c and these entries continue the same sequence, so the next
     * unused low half is 0x0014.
     */
    public static final int colorstrip_height = 0x7f06000d;
    public static final int title_height = 0x7f06000e;
    public static final int now_playing_height = 0x7f06000f;
    public static final int text_size_small = 0x7f060010;
    public static final int text_size_medium = 0x7f060011;
    public static final int text_size_large = 0x7f060012;
    public static final int padding = 0x7f060013;
}
