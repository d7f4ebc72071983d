/*
 * Runs the app outside the test suite: main runs the launch test through JUnit with Robolectric as
 * host. The test resolves the launcher activity from the package manager, builds it with its
 * intent and prints its visible view tree. print walks the views depth first, writing buttons,
 * text views and described controls.
 */
package com.dallelio.numberremember;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as Android does, with Robolectric as the host: opens the manifest's launcher
 * activity and prints what its screen shows. Not a test; README gives the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    public static void main(String[] args) {
        // Turns off Robolectric's preinstrumented Android jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(StartGame.class);
        if (!result.wasSuccessful()) {
            // Only the first failure's trace is raised, and main then ends with that exception
            // instead of exiting with 0.
            throw new IllegalStateException(result.getFailures().get(0).getTrace());
        }
        // The host leaves threads running that would keep Maven waiting.
        System.exit(0);
    }

    @Test
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent names the activity only by class name, so the class is loaded by
        // reflection.
        Class<? extends Activity> screen =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        View content = Robolectric.buildActivity(screen, launcher).setup().get().findViewById(android.R.id.content);
        System.out.println("Screen " + screen.getSimpleName() + ":");
        print(content);
    }

    private static void print(View view) {
        // A view that is not visible hides its children too, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button is checked first because it is a TextView subclass and would otherwise print as
        // plain text.
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "] button");
        } else if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "] control");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
