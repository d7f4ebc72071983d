/*
 * Walks the screens in order: from home through each level and back to home, winning each round
 * and pressing b. It also checks that leaving any level by its back button or by the back key
 * starts home and finishes the level. LEVELS fixes the order the game steps through.
 */
package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving between the screens: Home after a win, and leaving a level. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static final Class<?>[] LEVELS = {MainActivity.class, FiveCircle.class, SixCircle.class,
            SevenCircle.class, EightCircle.class, NineCircle.class, TenCircle.class};

    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void homeAfterAWinOpensTheNextLevelAndAfterTheLastTheHomeScreen() throws Exception {
        Activity screen = Game.open(homepage.class);
        screen.findViewById(R.id.btnplay).performClick();
        for (Class<?> level : LEVELS) {
            screen = Game.next(screen);
            assertEquals(level, screen.getClass());
            // 14000 ms covers the longest memorise time, level seven's, so every level is ready
            // for taps.
            Game.pass(14000);
            // Taps 1..n, where n is how many buttons this level deals.
            Game.tap(screen, Game.inOrder(Game.numbers(screen).size()));
            // Button b closes the won dialog and starts the next screen, which Game.next opens on
            // the next turn of the loop.
            Game.dialog().findViewById(R.id.b).performClick();
            assertFalse(Game.dialog().isShowing());
        }
        assertEquals(homepage.class, Game.next(screen).getClass());
    }

    @Test
    public void backAndTheBackKeyOpenTheHomeScreenAndFinishTheLevel() {
        for (Class<?> level : LEVELS) {
            Activity screen = Game.open(level.asSubclass(Activity.class));
            screen.findViewById(R.id.backToMain).performClick();
            assertEquals(homepage.class.getName(), Game.started(screen));
            assertTrue(screen.isFinishing());

            screen = Game.open(level.asSubclass(Activity.class));
            // Once shown on the screen, the level takes keys.
            Game.pass(1000);
            // The count is taken before the key press, so the check below sees exactly one more
            // onBackPressed call from this level.
            long handedBack = Game.adCalls("onBackPressed");
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(homepage.class.getName(), Game.started(screen));
            assertTrue(screen.isFinishing());
            assertEquals(handedBack + 1, Game.adCalls("onBackPressed"));
        }
    }
}
