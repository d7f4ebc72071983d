/*
 * Checks that the sound choice lives in parameterPassing.IsSound, so muting on level one carries
 * into level two, and that the sound and mute buttons swap visibility with it. With sound off, a
 * won round plays neither player; with sound on, a lost round plays mp and mplost.
 */
package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void theChoiceCarriesToTheNextLevelAndDecidesWhatPlays() throws Exception {
        MainActivity one = Game.open(MainActivity.class);
        one.findViewById(R.id.btnsound).performClick();
        assertFalse(parameterPassing.IsSound);
        assertEquals(View.GONE, one.findViewById(R.id.btnsound).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.btnmute).getVisibility());
        Game.pass(3000);
        Game.tap(one, 1, 2, 3, 4);
        assertFalse(one.mp.isPlaying());
        assertFalse(one.mpwin.isPlaying());

        Game.dialog().findViewById(R.id.b).performClick();
        // Button b after the win started FiveCircle, which shows the muted state when created.
        FiveCircle two = (FiveCircle) Game.next(one);
        assertEquals(View.GONE, two.findViewById(R.id.btnsound).getVisibility());
        assertEquals(View.VISIBLE, two.findViewById(R.id.btnmute).getVisibility());
        Game.pass(4000);
        // Unmutes after the memorise time and before the losing taps, so the loss sounds play.
        two.findViewById(R.id.btnmute).performClick();
        assertTrue(parameterPassing.IsSound);
        assertEquals(View.VISIBLE, two.findViewById(R.id.btnsound).getVisibility());
        assertEquals(View.GONE, two.findViewById(R.id.btnmute).getVisibility());
        Game.tap(two, 2, 1, 3, 4, 5);
        assertTrue(two.mp.isPlaying());
        assertTrue(two.mplost.isPlaying());
    }
}
