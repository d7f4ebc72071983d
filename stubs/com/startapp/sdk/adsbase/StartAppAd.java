/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: only the members that the game
 * calls. It shows no ads; it only logs each call under the tag "StartAppAd".
 */
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
        Log.i(TAG, "disableAutoInterstitial");
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i(TAG, "showSplash");
    }

    public static void onBackPressed(Context context) {
        Log.i(TAG, "onBackPressed");
    }
}
