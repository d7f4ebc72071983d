/*
 * Checks that opening the home screen calls for the ad splash, setting the shared
 * IsSplashAdsDisplayed flag, and that the play button starts level one.
 */
package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void asksForTheSplashOnceAndPlayOpensLevelOne() {
        Game.open(homepage.class);
        assertEquals(1, Game.adCalls("showSplash"));
        assertTrue(parameterPassing.IsSplashAdsDisplayed);

        // A second home screen finds the flag already true, so the splash count stays at one.
        Activity home = Game.open(homepage.class);
        assertEquals(1, Game.adCalls("showSplash"));
        home.findViewById(R.id.btnplay).performClick();
        assertEquals(MainActivity.class.getName(), Game.started(home));
    }
}
