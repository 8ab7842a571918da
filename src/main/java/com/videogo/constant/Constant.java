package com.videogo.constant;

/**
 * App-wide switches.
 */
public class Constant {
    /** Whether the app runs its screens in landscape; React screens follow it. */
    public static boolean isLandscape = false;
}
