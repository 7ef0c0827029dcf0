/*
 * Maps thirteen animation names to int IDs that share the upper half 0x7f04. Their low halves run
 * from 0x0000 to 0x000c without gaps, in declaration order.
 */
package com.pelritec.android.resources;

public final class AnimIds {
    public static final int gd_grow_from_bottom = 0x7f040000;
    public static final int gd_grow_from_bottomleft_to_topright = 0x7f040001;
    public static final int gd_grow_from_bottomright_to_topleft = 0x7f040002;
    public static final int gd_grow_from_top = 0x7f040003;
    public static final int gd_grow_from_topleft_to_bottomright = 0x7f040004;
    public static final int gd_grow_from_topright_to_bottomleft = 0x7f040005;
    /**
     * Values follow alphabetical name order, which puts gd_rack between the grow and shrink
     * groups. Each of the six grow directions has a shrink twin exactly 7 higher, e.g.
     * gd_grow_from_top 0x0003 and gd_shrink_from_top 0x000a.
     */
    public static final int gd_rack = 0x7f040006;
    public static final int gd_shrink_from_bottom = 0x7f040007;
    public static final int gd_shrink_from_bottomleft_to_topright = 0x7f040008;
    public static final int gd_shrink_from_bottomright_to_topleft = 0x7f040009;
    public static final int gd_shrink_from_top = 0x7f04000a;
    public static final int gd_shrink_from_topleft_to_bottomright = 0x7f04000b;
    public static final int gd_shrink_from_topright_to_bottomleft = 0x7f04000c;
}
