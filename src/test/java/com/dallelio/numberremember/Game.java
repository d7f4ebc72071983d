package com.dallelio.numberremember;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's set-up and a player's hands, shared by the tests. */
final class Game {
    static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10};

    /** Fresh shared state for each test, and media info so that MediaPlayer.create works. */
    static void reset() {
        parameterPassing.IsSound = true;
        parameterPassing.IsSplashAdsDisplayed = false;
        parameterPassing.strimageId = "0";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The numbers that the level's buttons show, in order. */
    static List<String> numbers(Activity activity) {
        List<String> numbers = new ArrayList<>();
        for (int id : BUTTONS) {
            Button button = activity.findViewById(id);
            if (button != null) {
                numbers.add(button.getText().toString());
            }
        }
        numbers.sort(Comparator.comparing(Integer::valueOf));
        return numbers;
    }

    /** The level's button that shows this number. */
    static Button button(Activity activity, int number) {
        for (int id : BUTTONS) {
            Button button = activity.findViewById(id);
            if (button != null && button.getText().toString().equals(String.valueOf(number))) {
                return button;
            }
        }
        throw new AssertionError("no button shows " + number);
    }

    static void tap(Activity activity, int... numbers) {
        for (int number : numbers) {
            button(activity, number).performClick();
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String result() {
        return ((TextView) dialog().findViewById(R.id.finalresult)).getText().toString();
    }
}
