/*
 * Checks how a level-one round restarts: the won dialog's a button replays, refresh resets the
 * round partway through the taps, and the won time counts from the end of memorising. The frame
 * clock is paused by Game.reset, so only Game.pass moves time.
 */
package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting a round again, and the time that a won round shows. */
@RunWith(RobolectricTestRunner.class)
public class RoundsTest {
    private static final String WON = " \uD83D\uDC4D Level 1 Completed in: 0 Seconds";

    @Before
    public void setUp() {
        Game.reset();
    }

    /**
     * Level one deals four buttons, and all of them must be visible again after a restart.
     */
    private static void assertAllShown(MainActivity level) {
        for (int id : new int[] {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4}) {
            assertEquals(View.VISIBLE, level.findViewById(id).getVisibility());
        }
    }

    @Test
    public void replayDealsARoundThatWaitsForItsMemoriseTime() {
        MainActivity level = Game.open(MainActivity.class);
        View window = level.getWindow().getDecorView();
        int fullScreen = window.getSystemUiVisibility();
        Game.pass(3000);
        Game.tap(level, 1, 2, 3, 4);
        Dialog won = Game.dialog();
        // Clears the window flags so the check below shows that replay restores the full-screen
        // flags.
        window.setSystemUiVisibility(0);

        won.findViewById(R.id.a).performClick();
        assertFalse(won.isShowing());
        assertEquals(fullScreen, window.getSystemUiVisibility());
        assertAllShown(level);
        // 2500 ms is short of the 3000 ms memorise time, so these taps leave the same dialog as
        // the latest.
        Game.pass(2500);
        Game.tap(level, 1, 2, 3, 4);
        assertSame(won, Game.dialog());

        Game.pass(500);
        Game.tap(level, 1, 2, 3, 4);
        assertEquals(WON, Game.result());
    }

    @Test
    public void refreshRestartsTheRoundAndForgetsEarlierTaps() {
        // A non-zero image id, which refresh must set back to "0".
        parameterPassing.strimageId = "1";
        MainActivity level = Game.open(MainActivity.class);
        View refresh = level.findViewById(R.id.btnrefreshtimer);
        // Refresh is hidden while the numbers show and appears once memorising ends.
        assertEquals(View.GONE, refresh.getVisibility());
        Game.pass(3000);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        // These partial taps must not carry over, so after refresh 1..4 still wins.
        Game.tap(level, 1, 2);

        refresh.performClick();
        assertEquals("0", parameterPassing.strimageId);
        assertEquals(View.GONE, refresh.getVisibility());
        assertAllShown(level);
        Game.pass(3000);
        Game.tap(level, 1, 2, 3, 4);
        assertEquals(WON, Game.result());
    }

    @Test
    public void timeCountsFromTheEndOfTheMemorisePhase() {
        MainActivity level = Game.open(MainActivity.class);
        Game.pass(3000);
        // Seven seconds after memorising gives 7 Seconds, not 10.
        Game.pass(7000);
        Game.tap(level, 1, 2, 3, 4);
        assertEquals(" \uD83D\uDC4D Level 1 Completed in: 7 Seconds", Game.result());
    }
}
