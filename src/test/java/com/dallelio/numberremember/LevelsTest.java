package com.dallelio.numberremember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void levelOneShowsEachNumberOnceAndIgnoresTapsWhileCountingDown() {
        Activity level = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList("1", "2", "3", "4"), Game.numbers(level));
        assertEquals("2", Game.text(level, R.id.txttimer));
        Game.tap(level, 1, 2, 3, 4);
        assertNull(Game.dialog());
        Game.pass(3000);
        assertEquals("00", Game.text(level, R.id.txttimer));
        Game.tap(level, 1, 2, 3, 4);
        assertEquals(" \uD83D\uDC4D Level 1 Completed in: 0 Seconds", Game.result());
    }
}
