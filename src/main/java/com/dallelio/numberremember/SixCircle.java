/*
 * Runs a six-button memory round. Each round deals the numbers 1 to 6 in random order onto the
 * buttons and shows them for five seconds while a countdown runs. It then recolors the text and
 * opens the buttons for tapping. Taps count only after that delay: each tapped number is appended
 * to UserInputNumberList and its button disappears, and the sixth tap checks the list against 1
 * through 6 in order. The result code, the seconds since tapping opened and a ViewDialogSix are
 * produced from that check. The refresh icon or refreshGame resets the tap gate, the score counter
 * and the list before dealing again, and redirectPage opens SevenCircle.
 */
package com.dallelio.numberremember;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the round state in instance fields shared by every listener. All of it is touched on the
 * main thread: from click listeners, the CountDownTimer and a Handler created on the main looper.
 */
public class SixCircle extends AppCompatActivity {
    /**
     * findViewById runs again in ShuffleNumberofbutton, which returns the same six views from the
     * one layout set in onCreate.
     */
    public Button btngetColored1, btngetColored2, btngetColored3, btngetColored4, btngetColored5, btngetColored6;
    public TextView txttimervalue;
    public ImageView btnrefresh;
    public ImageButton btnbackbutton;
    public ImageButton btnOn, btnMute;
    /**
     * Tap gate. It is 0 while the numbers are on display and taps are ignored, and FillColor sets
     * it to 1 after the five-second delay. Both restart paths set it back to 0.
     */
    int FalseClick = 0;
    /**
     * Running count of matched positions in the last check. A mismatch zeroes it, so it reaches 6
     * only when all six taps were in order and it started from 0, which both restart paths ensure.
     */
    int checkIsCorrect = 0;
    /**
     * System.nanoTime() reading taken when the buttons became tappable. Only differences between
     * nanoTime readings are meaningful, not the raw value.
     */
    long tStart = 0;
    /**
     * Players for the tap click, the win and the loss. mp may be swapped for a fresh instance
     * while the old one still plays, and onDestroy releases whichever instance each field holds at
     * that time.
     */
    MediaPlayer mp, mpwin, mplost;
    /**
     * Read only in onCreate, to decide whether the immersive flags are applied.
     */
    private int currentApiVersion;
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Numbers tapped so far this round, stored as the button texts "1" to "6" in tap order. It is
     * cleared after each check and on every exit or restart path.
     */
    List<String> UserInputNumberList;
    /**
     * One bounce animation, reloaded for each shuffle and for the back button.
     */
    public Animation animation;

    /**
     * Gives all six buttons #E9ECEB text on the circle background. It runs right after a shuffle,
     * while taps are still gated off.
     */
    public void BeforeColored() {
        btngetColored1.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored2.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored3.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn3_color);

        btngetColored4.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored5.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn3_color);

        btngetColored6.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn3_color);
    }

    /**
     * Posts FillColor to run 5000 ms later on this thread's looper, the same length as the
     * countdown in TimerCountDown. The two run on separate clocks, so they end close together
     * rather than at one exact instant.
     */
    public void DelayMethod() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FillColor();
            }
        }, 5000);
    }

    /**
     * Converts the nanoseconds since StartElapsetime into seconds and stores them in
     * parameterPassing.totaltimeforLevel. For example, 3,250,000,000 ns gives 3.25 s. Dividing by
     * a double literal keeps the fraction that long division would drop.
     */
    public void EndElapsetime() {
        long tEnd = System.nanoTime();
        long tDelta = tEnd - tStart;
        double Seconds = tDelta / 1000000000.0;
        parameterPassing.totaltimeforLevel = Seconds;
    }

    /**
     * Ends the viewing phase and opens the tapping phase. The clock starts first, so the measured
     * time covers only the tapping. Then every button's text turns #101816 on the same background,
     * the tap gate opens and the refresh icon appears.
     */
    public void FillColor() {
        StartElapsetime();
        btngetColored1.setTextColor(Color.parseColor("#101816"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored2.setTextColor(Color.parseColor("#101816"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored3.setTextColor(Color.parseColor("#101816"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn3_color);

        btngetColored4.setTextColor(Color.parseColor("#101816"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn3_color);
        btngetColored5.setTextColor(Color.parseColor("#101816"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn3_color);

        btngetColored6.setTextColor(Color.parseColor("#101816"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn3_color);
        // From this point on, the six click listeners act on taps.
        FalseClick = 1;
        btnrefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Deals a random order of 1 to 6 onto the buttons, one number each, then bounces them. For
     * example, a shuffle of [4, 1, 6, 2, 5, 3] puts "4" on btn1 and "1" on btn2, so the player
     * must tap btn2 first and btn1 fourth.
     */
    public void ShuffleNumberofbutton() {

        Integer ar[] = new Integer[]{1, 2, 3, 4, 5, 6};
        ArrayList<Integer> arrayListShuffle = new ArrayList<Integer>(Arrays.asList(ar));
        // Collections.shuffle permutes the copied list in place, so each number still appears
        // exactly once.
        Collections.shuffle(arrayListShuffle);
        btngetColored1 = findViewById(R.id.btn1);
        btngetColored2 = findViewById(R.id.btn2);
        btngetColored3 = findViewById(R.id.btn3);
        btngetColored4 = findViewById(R.id.btn4);
        btngetColored5 = findViewById(R.id.btn5);
        btngetColored6 = findViewById(R.id.btn6);
        btngetColored1.setText(String.valueOf(arrayListShuffle.get(0)));
        btngetColored2.setText(String.valueOf(arrayListShuffle.get(1)));
        btngetColored3.setText(String.valueOf(arrayListShuffle.get(2)));
        btngetColored4.setText(String.valueOf(arrayListShuffle.get(3)));
        btngetColored5.setText(String.valueOf(arrayListShuffle.get(4)));
        btngetColored6.setText(String.valueOf(arrayListShuffle.get(5)));
        // A single Animation instance drives all six buttons, so they bounce in step.
        animation = AnimationUtils.loadAnimation(this, R.anim.bounceeffect);
        animation.reset();
        btngetColored1.startAnimation(animation);
        btngetColored2.startAnimation(animation);
        btngetColored3.startAnimation(animation);

        btngetColored4.startAnimation(animation);
        btngetColored5.startAnimation(animation);
        btngetColored6.startAnimation(animation);
        // With fill-after off, the buttons are not left at the animation's last frame.
        animation.setFillAfter(false);
    }

    /**
     * Marks the start of the timed tapping phase; EndElapsetime measures from here.
     */
    public void StartElapsetime() {
        tStart = System.nanoTime();
    }

    /**
     * Shows a five-second countdown that updates once per second in the txttimer view.
     */
    public void TimerCountDown() {
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        new CountDownTimer(5 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 3400 ms remaining shows "3". The empty-string
                // prefix turns the long into text.
                txttimervalue.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // The finish text is written as two digits, unlike the single-digit ticks.
                txttimervalue.setText("00");
            }
        }.start();
    }

    /**
     * Back opens homepage and then calls finishAffinity. That closes this activity together with
     * the activities below it in the task that share its affinity. After that the ad SDK gets its
     * back-press hook.
     */
    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(SixCircle.this, homepage.class);
        SixCircle.this.startActivity(mainIntent);
        finishAffinity();
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        // The three players hold native resources until they are released.
        mp.release();
        mpwin.release();
        mplost.release();
        super.onDestroy();
    }
/**
 * Builds the screen, wires every listener and starts the first round. The round setup calls near
 * the end need every view to have been found first.
 */
@SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // make full screen start
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){ // for new api versions.
            // On Lollipop and up, the navigation bar is tinted and asked for light-style icons.
            Window w = getWindow();
            w.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(),R.color.splashbottonNavitemColor));
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // setSystemUiVisibility replaces the whole flag set, so this call supersedes the flags set
        // above. That is why the light-navigation flag appears again here.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

            // If the system clears the fullscreen flag, for example when the bars are swiped in,
            // this listener reapplies the same immersive flags. Testing SYSTEM_UI_FLAG_FULLSCREEN
            // skips the reapply while the flags are still in place.
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {

                        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                }
            });
        }
        // make full screen end
        StartAppAd.disableAutoInterstitial();
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.sixcircle);
        // Players created once here; the click listeners and gameWin/gameLost may replace them
        // later.
        mp = MediaPlayer.create(this, R.raw.buttonsound);
        mpwin = MediaPlayer.create(this, R.raw.gamewin1);
        mplost = MediaPlayer.create(this, R.raw.gamelost);
        btnOn = (ImageButton) findViewById(R.id.btnsound);
        btnMute = (ImageButton) findViewById(R.id.btnmute);

        // Exactly one of the two sound icons is visible, matching the static IsSound flag that
        // every tap sound and result sound checks.
        if (parameterPassing.IsSound) {
            btnOn.setVisibility(View.VISIBLE);
            btnMute.setVisibility(View.GONE);
        } else {
            btnOn.setVisibility(View.GONE);
            btnMute.setVisibility(View.VISIBLE);
        }
        // Tapping the speaker icon slides it right by its own width over 250 ms. It then swaps it
        // for the mute icon and turns sound off for all later playback checks.
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TranslateAnimation animate = new TranslateAnimation(
                        0,                 // fromXDelta
                        view.getWidth(),                 // toXDelta
                        0,                 // fromYDelta
                        0);                // toYDelta
                animate.setDuration(250);
                view.startAnimation(animate);
                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
                parameterPassing.IsSound = false;
            }
        });

        // The reverse toggle: turns sound back on and swaps the icons back.
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TranslateAnimation animate = new TranslateAnimation(
                        0,                 // fromXDelta
                        view.getWidth(),                 // toXDelta
                        0,                 // fromYDelta
                        0);                // toYDelta
                animate.setDuration(250);
                view.startAnimation(animate);
                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
                parameterPassing.IsSound = true;
            }
        });

        // Fonts are loaded from the app's assets; createFromAsset throws if a file is absent.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "font/Halo3.ttf");
        Typeface typeFace2 = Typeface.createFromAsset(getAssets(), "font/digital-7.ttf");
        TextView tv = (TextView) findViewById(R.id.txtheader);
        tv.setTypeface(typeFace);
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txttimervalue.setTypeface(typeFace2);
        UserInputNumberList = new ArrayList<>();
        btnrefresh = (ImageView) findViewById(R.id.btnrefreshtimer);
        btngetColored1 = findViewById(R.id.btn1);
        btngetColored2 = findViewById(R.id.btn2);
        btngetColored3 = findViewById(R.id.btn3);
        btngetColored4 = findViewById(R.id.btn4);
        btngetColored5 = findViewById(R.id.btn5);
        btngetColored6 = findViewById(R.id.btn6);
        btnbackbutton = (ImageButton) findViewById(R.id.backToMain);

        // Hidden until FillColor reveals it, so a restart cannot begin while the numbers are still
        // on display.
        btnrefresh.setVisibility(View.GONE);
        // A round runs in this order: shuffle the numbers, color them for viewing, start the
        // visible countdown, then schedule the switch to the tapping phase.
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();
        btnbackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops a half-entered sequence. Home opens, and this activity is finished.
                UserInputNumberList.clear();
                animation = AnimationUtils.loadAnimation(SixCircle.this, R.anim.bounceeffect);
                animation.reset();
                btnbackbutton.startAnimation(animation);
                animation.setFillAfter(false);
                Intent intent = new Intent(SixCircle.this, homepage.class);
                startActivity(intent);
                // finish() closes only this activity, unlike onBackPressed, which uses
                // finishAffinity.
                finish();
            }
        });
        // Restarts the round from the refresh icon. It slides the icon out, resets the gate, the
        // score and the list, marks strimageId "0", hides itself and deals a new order.
        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TranslateAnimation animate = new TranslateAnimation(
                        0,                 // fromXDelta
                        view.getWidth(),                 // toXDelta
                        0,                 // fromYDelta
                        0);                // toYDelta
                animate.setDuration(500);
                view.startAnimation(animate);
                UserInputNumberList.clear();
                // Wins set "1" and losses set "2"; a manual restart sets "0".
                parameterPassing.strimageId = "0";
                // Both counters must go back to 0 here, or a leftover checkIsCorrect would be
                // added to the next round's count.
                FalseClick = 0;
                checkIsCorrect = 0;
                view.setVisibility(View.GONE);

                ShuffleNumberofbutton();
                BeforeColored();
                TimerCountDown();
                DelayMethod();
                // Buttons tapped in the previous round were made INVISIBLE, so all six are shown
                // again.
                btngetColored1.setVisibility(View.VISIBLE);
                btngetColored2.setVisibility(View.VISIBLE);
                btngetColored3.setVisibility(View.VISIBLE);
                btngetColored4.setVisibility(View.VISIBLE);
                btngetColored5.setVisibility(View.VISIBLE);
                btngetColored6.setVisibility(View.VISIBLE);
            }
        });
        // Each number button runs this same logic. Taps before FillColor are ignored, and a tapped
        // button is hidden so it cannot be added twice.
        btngetColored1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        // If the click sound is still playing, the old player is set to release
                        // itself on completion and a new one is created. That way this tap gets
                        // its own sound from the start.
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // The button's text is its shuffled number, so the list records the tapped
                    // numbers in tap order.
                    UserInputNumberList.add(btngetColored1.getText().toString());
                    // The check runs only on the sixth tap, and the list is cleared right after,
                    // so it never grows past six.
                    if (UserInputNumberList.size() == 6) {
                        // Position i (1 to 6) must hold the number i. For taps 1, 2, 4, 3, 5, 6
                        // the count goes 1, 2, 0, 0, 1, 2 and ends at 2, which is a loss.
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            // The texts came from the shuffled integers 1 to 6, so parsing them
                            // does not fail.
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        // Win: records the time, clears the list, sets strimageId to "1" and shows
                        // the dialog with the same code.
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");

                        } else {
                            // Loss: the same steps with code "2".
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");

                        }
                    }
                    // After any check, the tapped button gets a flat #101816 background and is
                    // hidden. INVISIBLE keeps its space, so the other buttons stay in place.
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored1.setBackground(shapeDrawable);
                    btngetColored1.setVisibility(View.INVISIBLE);


                }

            }
        });

        // Identical flow, reading this button's own shuffled number.
        btngetColored2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored2.getText().toString());
                    if (UserInputNumberList.size() == 6) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored2.setBackground(shapeDrawable);
                    // On the sixth tap this button is hidden too, after the result dialog has
                    // already been shown.
                    btngetColored2.setVisibility(View.INVISIBLE);
                }
            }
        });

        btngetColored3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // Each button adds at most one entry per round, since it stays hidden until a
                    // restart shows it again.
                    UserInputNumberList.add(btngetColored3.getText().toString());
                    if (UserInputNumberList.size() == 6) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored3.setBackground(shapeDrawable);
                    btngetColored3.setVisibility(View.INVISIBLE);

                }
            }
        });

        btngetColored4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // Only the list's size decides when the check runs; which button completes it
                    // does not matter.
                    UserInputNumberList.add(btngetColored4.getText().toString());
                    if (UserInputNumberList.size() == 6) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");


                        }
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored4.setBackground(shapeDrawable);
                    btngetColored4.setVisibility(View.INVISIBLE);
                }
            }
        });
        btngetColored5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // The list may already hold up to five entries from other buttons at this
                    // point.
                    UserInputNumberList.add(btngetColored5.getText().toString());
                    if (UserInputNumberList.size() == 6) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored5.setBackground(shapeDrawable);
                    btngetColored5.setVisibility(View.INVISIBLE);
                }
            }
        });

        btngetColored6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SixCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // Whichever button is tapped last triggers the check and then hides itself
                    // like the others.
                    UserInputNumberList.add(btngetColored6.getText().toString());
                    if (UserInputNumberList.size() == 6) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;

                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 6) {

                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();

                            parameterPassing.strimageId = "2";
                            ViewDialogSix alert = new ViewDialogSix();
                            alert.showDialog(SixCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapeDrawable = new ShapeDrawable();
                    shapeDrawable.getPaint().setColor(Color.parseColor("#101816"));
                    btngetColored6.setBackground(shapeDrawable);
                    btngetColored6.setVisibility(View.INVISIBLE);
                }
            }

        });
    }

    /**
     * Drops any partial entry and opens the seven-button level; this activity is not finished
     * here.
     */
    public void redirectPage() {
        UserInputNumberList.clear();
        Intent intent = new Intent(SixCircle.this, SevenCircle.class);
        startActivity(intent);
    }

    /**
     * Restarts the round without the icon animation. It shows all buttons, resets the gate, the
     * score and the list, hides the refresh icon and deals again. Unlike the refresh icon, it
     * leaves parameterPassing.strimageId unchanged.
     */
    public void refreshGame() {
        btngetColored1.setVisibility(View.VISIBLE);
        btngetColored2.setVisibility(View.VISIBLE);
        btngetColored3.setVisibility(View.VISIBLE);
        btngetColored4.setVisibility(View.VISIBLE);
        btngetColored5.setVisibility(View.VISIBLE);
        btngetColored6.setVisibility(View.VISIBLE);
        FalseClick = 0;
        checkIsCorrect = 0;
        UserInputNumberList.clear();
        btnrefresh.setVisibility(View.GONE);

        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();
    }

    /**
     * Plays the win sound when sound is on. A player that is still playing is stopped, released
     * and replaced, so start on the fresh player plays the sound from the beginning.
     */
    public void gameWin() {
        if (parameterPassing.IsSound) {
            if (mpwin.isPlaying()) {
                mpwin.stop();
                mpwin.release();
                mpwin = MediaPlayer.create(SixCircle.this, R.raw.gamewin1);
            }
            mpwin.start();
        }
    }

    /**
     * Same pattern for the loss sound, using mplost and its own sound resource.
     */
    public void gameLost() {
        if (parameterPassing.IsSound) {
            if (mplost.isPlaying()) {
                mplost.stop();
                mplost.release();
                mplost = MediaPlayer.create(SixCircle.this, R.raw.gamelost);
            }
            mplost.start();
        }
    }
}
