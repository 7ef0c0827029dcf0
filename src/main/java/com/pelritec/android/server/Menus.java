package com.pelritec.android.server;

/**
 * Wrapper for resource Ids.
 */
public final class Menus {
    /**
     * Type byte 0x0b marks menus, and this is the only entry, at index 0.
     */
    public static final int main_menu = 0x7f0b0000;
}
