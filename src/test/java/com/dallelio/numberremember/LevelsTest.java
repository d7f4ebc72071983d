/*
 * Runs one scripted round on each of the seven level screens through the shared play helper, which
 * drives the screen only through Game's helpers and the test clock. Each round checks the dealt
 * numbers and the countdown, checks that taps during memorising change nothing, and checks that a
 * swapped first pair loses. Button a then replays the round, and that round is won.
 */
package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each level: its numbers, its memorise time, a loss, then a replayed round won. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    /**
     * level is the number in the won text, buttons is how many numbers are dealt (1..buttons), and
     * memorise is the display time in milliseconds; the timer starts at whole seconds, so 3000
     * shows "3".
     */
    private void play(Class<? extends Activity> screen, int level, int buttons, long memorise)
            throws ReflectiveOperationException {
        Activity activity = Game.open(screen);
        List<String> all = new ArrayList<>();
        for (int number : Game.inOrder(buttons)) {
            all.add(String.valueOf(number));
        }
        assertEquals(all, Game.numbers(activity));
        assertEquals(String.valueOf(memorise / 1000), Game.text(activity, R.id.txttimer));

        // Taps while the numbers show are ignored.
        Game.pass(memorise - 500);
        Game.tap(activity, Game.inOrder(buttons));
        // With 500 ms still left, even the full winning sequence opens no dialog.
        assertNull(Game.dialog());
        Game.pass(500);
        assertEquals("00", Game.text(activity, R.id.txttimer));

        // 2, 1, 3, ... loses, though the later taps are in place.
        int[] swapped = Game.inOrder(buttons);
        // For four buttons this taps 2, 1, 3, 4.
        swapped[0] = 2;
        swapped[1] = 1;
        Game.tap(activity, swapped);
        assertEquals("\uD83D\uDC4E So Sorry..Try Again", Game.result());
        assertEquals(R.drawable.lost, Game.image());
        // Button b, which opens the next level after a win, stays disabled after a loss.
        assertFalse(Game.dialog().findViewById(R.id.b).isEnabled());

        // Button a replays, and the new round needs its full memorise time again before taps
        // count.
        Game.dialog().findViewById(R.id.a).performClick();
        Game.pass(memorise);
        Game.tap(activity, Game.inOrder(buttons));
        // The won text reads 0 seconds because the taps come right after memorising, with no clock
        // time passed.
        assertEquals(" \uD83D\uDC4D Level " + level + " Completed in: 0 Seconds", Game.result());
        assertEquals(R.drawable.won, Game.image());
        assertTrue(Game.dialog().findViewById(R.id.b).isEnabled());
    }

    @Test
    public void levelOne() throws ReflectiveOperationException {
        play(MainActivity.class, 1, 4, 3000);
    }

    @Test
    public void levelTwo() throws ReflectiveOperationException {
        play(FiveCircle.class, 2, 5, 4000);
    }

    @Test
    public void levelThree() throws ReflectiveOperationException {
        play(SixCircle.class, 3, 6, 5000);
    }

    @Test
    public void levelFour() throws ReflectiveOperationException {
        play(SevenCircle.class, 4, 7, 6000);
    }

    @Test
    public void levelFive() throws ReflectiveOperationException {
        play(EightCircle.class, 5, 8, 8000);
    }

    @Test
    public void levelSix() throws ReflectiveOperationException {
        play(NineCircle.class, 6, 9, 10000);
    }

    @Test
    public void levelSeven() throws ReflectiveOperationException {
        play(TenCircle.class, 7, 10, 14000);
    }
}
