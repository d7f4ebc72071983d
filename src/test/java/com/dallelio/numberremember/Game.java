package com.dallelio.numberremember;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's set-up and a player's hands, shared by the tests. */
final class Game {
    static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10};

    /**
     * Fresh shared state for each test, and media info so that MediaPlayer.create works. The
     * host's frames wait for the test's clock, so the bounce takes only the time that a test passes.
     */
    static void reset() {
        ShadowChoreographer.setPaused(true);
        parameterPassing.IsSound = true;
        parameterPassing.IsSplashAdsDisplayed = false;
        parameterPassing.strimageId = "0";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that this one started last, with the intent it was started with. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The numbers that the level's buttons show, in ascending order. */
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

    /** 1..n, the winning order. */
    static int[] inOrder(int n) {
        int[] numbers = new int[n];
        for (int i = 0; i < n; i++) {
            numbers[i] = i + 1;
        }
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

    /** The drawable that the dialog asked Glide to show. */
    static Object image() throws ReflectiveOperationException {
        Object request = dialog().findViewById(R.id.imageView)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** How often the ad stand-in was called with this member. */
    static long adCalls(String member) {
        return ShadowLog.getLogsForTag("StartAppAd").stream().filter(log -> log.msg.equals(member)).count();
    }
}
