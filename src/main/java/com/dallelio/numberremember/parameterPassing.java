package com.dallelio.numberremember;

import android.view.View;

/**
 * State shared by every screen of the game.
 */
public class parameterPassing {
    // Sound is on when the game starts; the sound and mute buttons of every level change it.
    public static boolean IsSound = true;
    // Set by homepage once it has asked for the splash ad; the levels clear it before going home.
    public static boolean IsSplashAdsDisplayed = false;
    // "0" no result, "1" won, "2" lost.
    public static String strimageId = "0";
    // Seconds from the numbers being hidden to the last tap, shown in the result dialog.
    public static double totaltimeforLevel = 0;
    // The immersive and light bar flags that the levels set in onCreate, applied again after a
    // replay.
    public static int mUIFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
}
