/*
 * Runs a nine-button memory round: onCreate shuffles the digits 1 to 9 onto the buttons, paints
 * them grey, starts a ten-second on-screen countdown and schedules FillColor for ten seconds
 * later. FillColor recolors the labels, starts the stopwatch and unlocks tapping by setting
 * FalseClick to 1. Each tap then appends the tapped button's label to UserInputNumberList and
 * hides that button, and the ninth tap scores the sequence, stores the elapsed time and a result
 * code in parameterPassing and opens a ViewDialogNine. The refresh image and refreshGame both
 * reset the shared round state (FalseClick, checkIsCorrect, the tap list) before reshuffling and
 * restarting the same two ten-second timers.
 */
package com.dallelio.numberremember;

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

public class NineCircle extends AppCompatActivity {
    /**
     * btnOn and btnMute are never visible together; btnOn showing means parameterPassing.IsSound
     * is true, and tapping either one swaps them and flips that flag.
     */
    public ImageButton btnOn, btnMute,btnbackbutton;
    /**
     * mp plays the tap sound and may be replaced by a fresh player on each overlapping tap; mpwin
     * and mplost are recreated by gameWin and gameLost, and onDestroy releases whichever instances
     * the fields hold at that moment.
     */
    MediaPlayer mp,mpwin,mplost;
    /**
     * Gate for the nine tap handlers: 0 during the memorize phase, so taps are ignored, and 1 once
     * FillColor has run; the refresh handler and refreshGame put it back to 0.
     */
    int FalseClick = 0;
    /**
     * The field number says nothing about the label, since ShuffleNumberofbutton writes a random
     * digit from 1 to 9 onto each button.
     */
    public Button btngetColored1, btngetColored2, btngetColored3, btngetColored4, btngetColored5,
                                                                                btngetColored6, btngetColored7, btngetColored8, btngetColored9;
    /**
     * Looked up in onCreate to set its font and again in TimerCountDown, which writes the
     * remaining seconds into it.
     */
    public TextView txttimervalue;
    private int currentApiVersion;
    public ImageView btnrefresh;
    /**
     * Holds the tapped labels as strings in tap order; it is scored when it reaches nine entries
     * and cleared after scoring, on refresh, by the back button and by redirectPage.
     */
    List<String> UserInputNumberList;
    /**
     * Running count built by the scoring loop; the loop only gives a correct result if this starts
     * at 0, and only the refresh handler and refreshGame reset it.
     */
    int checkIsCorrect = 0;
    /**
     * System.nanoTime value taken when FillColor unlocks tapping; it stays 0 until FillColor first
     * runs.
     */
    long tStart = 0;
    /**
     * Shared bounce animation, reassigned by ShuffleNumberofbutton and by the back button handler.
     */
    public Animation animation;

    /**
     * Gives all nine buttons the grey #989898 text and the circle_btn6_color background used
     * during the memorize phase; it needs the button fields already assigned, so it runs after
     * ShuffleNumberofbutton.
     */
    public void BeforeColored() {
        btngetColored1.setTextColor(Color.parseColor("#989898"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored2.setTextColor(Color.parseColor("#989898"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored3.setTextColor(Color.parseColor("#989898"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored4.setTextColor(Color.parseColor("#989898"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored5.setTextColor(Color.parseColor("#989898"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored6.setTextColor(Color.parseColor("#989898"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored7.setTextColor(Color.parseColor("#989898"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored8.setTextColor(Color.parseColor("#989898"));
        btngetColored8.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored9.setTextColor(Color.parseColor("#989898"));
        btngetColored9.setBackgroundResource(R.drawable.circle_btn6_color);
    }

    /**
     * Posts FillColor to run 10000 ms later, matching the CountDownTimer length, so tapping
     * unlocks about when the countdown reaches "00".
     */
    public void DelayMethod() {
        // The no-argument Handler binds to the calling thread's Looper; every call site runs on
        // the main thread, so FillColor touches the views there. The posted task is kept nowhere,
        // so nothing here cancels it, and each call adds one more pending FillColor.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        FillColor();
                    }
                },10000);
    }

    /**
     * Stores the seconds between the FillColor unlock and the ninth tap in
     * parameterPassing.totaltimeforLevel; it is called before the dialog is shown so the value is
     * already set.
     */
    public void EndElapsetime() {
        long tEnd = System.nanoTime();
        long tDelta = tEnd - tStart;
        // Converts nanoseconds to seconds as a double, for example a tDelta of 4,250,000,000 gives
        // 4.25.
        double elapsedSeconds = tDelta / 1000000000.0;
        parameterPassing.totaltimeforLevel=elapsedSeconds;
    }

    /**
     * Ends the memorize phase: the stopwatch starts first so the measured time covers only the
     * recall phase, then every label gets #E9ECEB text over the same circle background.
     */
    public void FillColor() {
        StartElapsetime();
        btngetColored1.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored2.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored3.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored4.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored5.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored6.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored7.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored8.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored8.setBackgroundResource(R.drawable.circle_btn6_color);
        btngetColored9.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored9.setBackgroundResource(R.drawable.circle_btn6_color);
        // From here on the tap handlers record taps.
        FalseClick = 1;
        // The refresh image only appears once the recall phase starts, so a reshuffle cannot be
        // requested while numbers are still being memorized.
        btnrefresh.setVisibility(TextView.VISIBLE);
    }

    /**
     * Assigns a fresh random permutation of 1 to 9 to the buttons and bounces them all; scoring
     * depends on each digit appearing exactly once, which the permutation guarantees.
     */
    public void ShuffleNumberofbutton() {
        // Collections.shuffle gives every ordering of the nine digits, so the layout differs from
        // round to round.
        List<Integer> listNumber = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
        Collections.shuffle(listNumber);
        // Looks the nine buttons up again so this method does not depend on the fields having been
        // assigned before it is called.
        btngetColored1 = (Button) findViewById(R.id.btn1);
        btngetColored2 = (Button) findViewById(R.id.btn2);
        btngetColored3 = (Button) findViewById(R.id.btn3);
        btngetColored4 = (Button) findViewById(R.id.btn4);
        btngetColored5 = (Button) findViewById(R.id.btn5);
        btngetColored6 = (Button) findViewById(R.id.btn6);
        btngetColored7 = (Button) findViewById(R.id.btn7);
        btngetColored8 = (Button) findViewById(R.id.btn8);
        btngetColored9 = (Button) findViewById(R.id.btn9);

        // List index k goes to button k+1; for example a shuffled list starting [4, 9, 1] labels
        // btn1 "4", btn2 "9" and btn3 "1".
        btngetColored1.setText(String.valueOf(listNumber.get(0)));
        btngetColored2.setText(String.valueOf(listNumber.get(1)));
        btngetColored3.setText(String.valueOf(listNumber.get(2)));
        btngetColored4.setText(String.valueOf(listNumber.get(3)));
        btngetColored5.setText(String.valueOf(listNumber.get(4)));
        btngetColored6.setText(String.valueOf(listNumber.get(5)));
        btngetColored7.setText(String.valueOf(listNumber.get(6)));
        btngetColored8.setText(String.valueOf(listNumber.get(7)));
        btngetColored9.setText(String.valueOf(listNumber.get(8)));

        //Animation applied here
        animation= AnimationUtils.loadAnimation(this,R.anim.bounceeffect);
        // One Animation instance is started on all nine buttons, so they bounce in step.
        animation.reset();
        btngetColored1.startAnimation(animation);
        btngetColored2.startAnimation(animation);
        btngetColored3.startAnimation(animation);
        btngetColored4.startAnimation(animation);
        btngetColored5.startAnimation(animation);
        btngetColored6.startAnimation(animation);
        btngetColored7.startAnimation(animation);
        btngetColored8.startAnimation(animation);
        btngetColored9.startAnimation(animation);
        // Leaves fill-after off, so the buttons do not keep the animation's final transformation
        // once it ends.
        animation.setFillAfter(false);
    }

    /**
     * Records the start point that EndElapsetime measures from.
     */
    public void StartElapsetime() {
        tStart = System.nanoTime();
    }

    /**
     * Shows a ten-second countdown in txttimer, one update per second; each call builds a new
     * CountDownTimer that is kept in no field, so nothing here cancels it.
     */
    public void TimerCountDown() {
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        new CountDownTimer(10000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Integer division truncates, for example 9,987 ms remaining shows "9".
                txttimervalue.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // The final text is "00" rather than the "0" a tick would show.
                txttimervalue.setText("00");
            }
        }.start();

    }

    /**
     * Going back clears the splash-ad flag, opens homepage, and finishes every activity in this
     * task. This is unlike the on-screen back button, which finishes only this activity.
     */
    @Override
    public void onBackPressed() {
        parameterPassing.IsSplashAdsDisplayed =false;
        startActivity(new Intent(this, homepage.class));
        finishAffinity();
        // Hands the back press to StartAppAd after the navigation above has been started.
        StartAppAd.onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        // The three players hold native resources until they are released.
        mp.release();
        mpwin.release();
        mplost.release();
        // The players are released before the superclass teardown.
        super.onDestroy();
    }

    /**
     * Created with this at construction time, before onCreate has run.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the navigation bar takes the splashbottonNavitemColor resource.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.splashbottonNavitemColor));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Kept in a field and checked just below to decide whether the immersive flags are
        // applied.
        currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // Hides both the status and navigation bars and lays the content out behind them; the
        // sticky immersive flag lets a swipe reveal the bars only for a moment.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

        // setSystemUiVisibility replaces the whole flag set, so this set carries the light bar flag
        // of the Lollipop branch above.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(flags);
            // Re-apply the immersive flags whenever the system bars become visible again
            final View decorView = getWindow().getDecorView();
            // Without this listener the bars would stay visible after the user reveals them.
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A clear FULLSCREEN bit means the status bar is showing, for example
                            // a visibility of 0 triggers re-applying the full flag set.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(flags);
                            }
                        }
                    });
        }
        // Turns off StartAppAd's automatic interstitials before the layout is set.
        StartAppAd.disableAutoInterstitial();
        // Must precede every findViewById below; before it the views do not exist and the lookups
        // would return null.
        setContentView(R.layout.ninecircle);

        // One player per sound, created once here; the tap handlers and gameWin/gameLost replace
        // them as needed.
        mp = MediaPlayer.create(this, R.raw.buttonsound);
        mpwin = MediaPlayer.create(this, R.raw.gamewin1);
        mplost = MediaPlayer.create(this, R.raw.gamelost);

        btnOn = (ImageButton) findViewById(R.id.btnsound);
        btnMute = (ImageButton) findViewById(R.id.btnmute);

        // Shows whichever speaker button matches the shared IsSound setting, so the choice made in
        // another screen is kept.
        if (parameterPassing.IsSound) {
            btnOn.setVisibility(View.VISIBLE);
            btnMute.setVisibility(View.GONE);
        } else {
            btnOn.setVisibility(View.GONE);
            btnMute.setVisibility(View.VISIBLE);
        }
        // Tapping the sound-on button mutes: it slides the button right by its own width, swaps in
        // the mute button and clears IsSound.
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves from x offset 0 to the view's width over 250 ms; the y offset stays 0.
                Animation animation = new TranslateAnimation(0, v.getWidth(), 0, 0);
                animation.setDuration(250);
                v.startAnimation(animation);
                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
                parameterPassing.IsSound = false;
            }
        });

        // Mirror of the handler above: slides the mute button, shows the sound-on button and sets
        // IsSound back to true.
        btnMute.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Animation animation = new TranslateAnimation(0, v.getWidth(), 0, 0);
                animation.setDuration(250);
                v.startAnimation(animation);
                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
                parameterPassing.IsSound = true;
            }
        });

        // Both fonts are read from the app's assets folder; the header gets one and the countdown
        // digits the other.
        Typeface halofont = Typeface.createFromAsset(getAssets(), "font/Halo3.ttf");
        Typeface digitalfont = Typeface.createFromAsset(getAssets(), "font/digital-7.ttf");
        TextView txtheader = (TextView) findViewById(R.id.txtheader);
        txtheader.setTypeface(halofont);
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txttimervalue.setTypeface(digitalfont);
        // Created before any tap handler is attached, so a handler never sees a null list.
        UserInputNumberList = new ArrayList<>();
        btnrefresh = (ImageView) findViewById(R.id.btnrefreshtimer);
        // These must all be assigned before the handlers below are attached to them.
        btngetColored1 = (Button) findViewById(R.id.btn1);
        btngetColored2 = (Button) findViewById(R.id.btn2);
        btngetColored3 = (Button) findViewById(R.id.btn3);
        btngetColored4 = (Button) findViewById(R.id.btn4);
        btngetColored5 = (Button) findViewById(R.id.btn5);
        btngetColored6 = (Button) findViewById(R.id.btn6);
        btngetColored7 = (Button) findViewById(R.id.btn7);
        btngetColored8 = (Button) findViewById(R.id.btn8);
        btngetColored9 = (Button) findViewById(R.id.btn9);
        btnbackbutton=(ImageButton)findViewById(R.id.backToMain);

        // Hidden until FillColor reveals it.
        btnrefresh.setVisibility(ImageView.GONE);
        // Order matters: labels first, then the grey memorize look, then the countdown and the
        // FillColor schedule, both ten seconds long.
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();
        // Clears this round's taps, opens homepage and finishes this activity, without
        // cancelling the scheduled FillColor.
        btnbackbutton.setOnClickListener(new View.OnClickListener() {
            // The bounce is started just before finish, so it may not be seen.
            @Override
            public void onClick(View v) {
                UserInputNumberList.clear();
                animation = AnimationUtils.loadAnimation(NineCircle.this, R.anim.bounceeffect);
                animation.reset();
                btnbackbutton.startAnimation(animation);
                animation.setFillAfter(false);
                parameterPassing.IsSplashAdsDisplayed =false;
                startActivity(new Intent(NineCircle.this, homepage.class));
                finish();
            }
        });

        // Starts a new round mid-game: it resets the tap list, result code, gate and score, hides
        // itself, reshuffles, greys the labels and restarts both ten-second timers.
        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TranslateAnimation animation = new TranslateAnimation(0, v.getWidth(), 0, 0);
                animation.setDuration(500);
                v.startAnimation(animation);
                UserInputNumberList.clear();
                // Result code "0" marks that no result exists for the new round, unlike the "1"
                // and "2" set on scoring.
                parameterPassing.strimageId = "0";
                // Taps are locked again until the newly scheduled FillColor runs.
                FalseClick = 0;
                checkIsCorrect = 0;
                v.setVisibility(ImageView.GONE);
                ShuffleNumberofbutton();
                BeforeColored();
                TimerCountDown();
                DelayMethod();
                // Taps hide buttons, so all nine are shown again for the new round.
                btngetColored1.setVisibility(View.VISIBLE);
                btngetColored2.setVisibility(View.VISIBLE);
                btngetColored3.setVisibility(View.VISIBLE);
                btngetColored4.setVisibility(View.VISIBLE);
                btngetColored5.setVisibility(View.VISIBLE);
                btngetColored6.setVisibility(View.VISIBLE);
                btngetColored7.setVisibility(View.VISIBLE);
                btngetColored8.setVisibility(View.VISIBLE);
                btngetColored9.setVisibility(View.VISIBLE);

            }
        });

        // Tap flow shared by all nine handlers: ignored unless FalseClick is 1; otherwise play the
        // tap sound, record the label, score on the ninth tap, then hide the tapped button.
        btngetColored1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        // If the previous tap sound is still playing, the old player is set to
                        // release itself on completion and a new one plays this tap, so rapid taps
                        // overlap instead of cutting each other off.
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // Invisible buttons receive no clicks, so each label can be added at most once
                    // per round and nine entries means every button was tapped.
                    UserInputNumberList.add(btngetColored1.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        // Position i (1 to 9) matches when the i-th tap shows digit i. A match
                        // adds 1 and a miss resets to 0, so the final value counts only the
                        // trailing matches; for taps 1,2,3,5,4,6,7,8,9 it ends at 4, and it
                        // reaches 9 only when every position matches.
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        // Nine means the digits were tapped in ascending order; the result code
                        // "1" or "2" goes both to parameterPassing.strimageId and to the dialog.
                        if (checkIsCorrect == 9) {
                            // Called before clearing so the recorded time ends at the ninth tap.
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    // A plain white ShapeDrawable replaces the circle background, and INVISIBLE
                    // keeps the button's layout space so the other buttons do not move.
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored1.setBackground(shapedrawable);
                    btngetColored1.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as btngetColored1's handler, recording btngetColored2's label.
        btngetColored2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // On the ninth entry this handler scores the whole list, regardless of which
                    // button came last.
                    UserInputNumberList.add(btngetColored2.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored2.setBackground(shapedrawable);
                    btngetColored2.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored3's label.
        btngetColored3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored3.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored3.setBackground(shapedrawable);
                    btngetColored3.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored4's label.
        btngetColored4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored4.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored4.setBackground(shapedrawable);
                    btngetColored4.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored5's label.
        btngetColored5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored5.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored5.setBackground(shapedrawable);
                    btngetColored5.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored6's label.
        btngetColored6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored6.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored6.setBackground(shapedrawable);
                    btngetColored6.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored7's label.
        btngetColored7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored7.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored7.setBackground(shapedrawable);
                    btngetColored7.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored8's label.
        btngetColored8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored8.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored8.setBackground(shapedrawable);
                    btngetColored8.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as btngetColored1's handler, recording btngetColored9's label.
        btngetColored9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FalseClick == 1) {
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying())
                        {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(NineCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored9.getText().toString());
                    if (UserInputNumberList.size() == 9) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 9) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogNine().showDialog(NineCircle.this, "1");
                        } else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogNine().showDialog(NineCircle.this, "2");
                        }
                    }
                    ShapeDrawable shapedrawable = new ShapeDrawable();
                    shapedrawable.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored9.setBackground(shapedrawable);
                    // The button is hidden even on the ninth tap, after the dialog has been
                    // opened.
                    btngetColored9.setVisibility(View.INVISIBLE);
                }
            }
        });


    }
    /**
     * Clears the taps and opens TenCircle; finish is not called, so this activity stays below it
     * in the back stack.
     */
    public void redirectPage() {
        UserInputNumberList.clear();
        startActivity(new Intent(this, TenCircle.class));
    }
    /**
     * Same reset as the refresh image handler except that it leaves parameterPassing.strimageId as
     * it is and plays no slide animation; the buttons are shown first, then the gate, score and
     * tap list are reset before the new timers are scheduled.
     */
    public void refreshGame()
    {
        btngetColored1.setVisibility(View.VISIBLE);
        btngetColored2.setVisibility(View.VISIBLE);
        btngetColored3.setVisibility(View.VISIBLE);
        btngetColored4.setVisibility(View.VISIBLE);
        btngetColored5.setVisibility(View.VISIBLE);
        btngetColored6.setVisibility(View.VISIBLE);
        btngetColored7.setVisibility(View.VISIBLE);
        btngetColored8.setVisibility(View.VISIBLE);
        btngetColored9.setVisibility(View.VISIBLE);
        // Resetting the gate before DelayMethod keeps taps locked for the whole new memorize
        // phase.
        FalseClick = 0;
        checkIsCorrect = 0;
        UserInputNumberList.clear();
        btnrefresh.setVisibility(ImageView.GONE);
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();
    }
    /**
     * Plays the win sound when sound is on; a player still playing is stopped, released and
     * replaced so the sound restarts from the beginning.
     */
    public void gameWin()
    {
        if(parameterPassing.IsSound)
        {
            if(mpwin.isPlaying())
            {
                mpwin.stop();
                mpwin.release();
                mpwin=MediaPlayer.create(this,R.raw.gamewin1);
            }
            mpwin.start();
        }
    }
    /**
     * Same as gameWin but for the lost sound held in mplost; nothing happens while IsSound is
     * false.
     */
    public void gameLost()
    {
        if(parameterPassing.IsSound)
        {
            if(mplost.isPlaying())
            {
                mplost.stop();
                mplost.release();
                mplost=MediaPlayer.create(this,R.raw.gamelost);
            }
            mplost.start();
        }
    }
}
