/*
 * Runs one round of an eight-button memory game. Each round shuffles the numbers 1 to 8 onto the
 * buttons and shows them in white while an eight-second countdown runs. It then recolors the
 * labels and accepts taps, which must come in ascending order. onCreate starts the first round
 * through ShuffleNumberofbutton, BeforeColored, TimerCountDown and DelayMethod, and the refresh
 * image and refreshGame run that same chain again. FalseClick gates the buttons,
 * UserInputNumberList records the tapped labels in order, and tStart marks when the numbers were
 * hidden. On the eighth tap the round is scored, parameterPassing.strimageId becomes "1" for a win
 * or "2" otherwise, and a ViewDialogEight is shown with that code.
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

public class EightCircle extends AppCompatActivity {
    /**
     * Countdown label. It shows whole seconds left during the preview and "00" once the timer
     * finishes.
     */
    public TextView txttimervalue;
    /**
     * The eight number buttons. ShuffleNumberofbutton looks them up again each round by the same
     * ids in the same layout, so the click listeners attached in onCreate stay on the views it
     * gets back.
     */
    public Button btngetColored1,btngetColored2,btngetColored3,btngetColored4;
    public Button btngetColored5,btngetColored6,btngetColored7, btngetColored8;
    /**
     * Holds the bounce animation most recently loaded by the back button or by
     * ShuffleNumberofbutton.
     */
    public Animation animation;
    /**
     * btnOn is shown while sound is on and btnMute while it is off. Each toggle handler hides one
     * and shows the other, so only one is visible at a time.
     */
    public ImageButton btnbackbutton, btnOn, btnMute;
    /**
     * Hidden from the start of each round until FillColor shows it, so a restart can only be asked
     * for once the numbers are hidden.
     */
    public ImageView btnrefresh;
    /**
     * FalseClick is 0 during the preview and 1 after FillColor, and every number button ignores
     * taps unless it is 1. checkIsCorrect is the scoring run counter, and both refresh paths set
     * it back to 0.
     */
    int FalseClick= 0, checkIsCorrect=0;
    /**
     * SDK level cached for the immersive-mode check in onCreate.
     */
    private int currentApiVersion;
    /**
     * Button labels as strings, in the order tapped. A tapped button turns INVISIBLE and takes no
     * more taps, so a round adds each label at most once and is scored when the list reaches 8
     * entries.
     */
    List<String> UserInputNumberList;

    /**
     * System.nanoTime reading taken in FillColor. nanoTime has no fixed origin, so only the
     * difference computed in EndElapsetime means anything.
     */
    long tStart=0;
    /**
     * Tap, win and loss sound players. The sound methods may replace the object held in each field
     * with a fresh player.
     */
    MediaPlayer mp, mpwin, mplost;
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Handles the system back key. It clears the splash-ad flag, opens homepage, and then
     * finishAffinity closes this activity together with the activities below it in the task. Only
     * after that is the event passed to StartAppAd; super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {

        parameterPassing.IsSplashAdsDisplayed=false;
        Intent intent = new Intent(this, homepage.class);
        startActivity(intent);
        finishAffinity();
        StartAppAd.onBackPressed(this);



    }

    /**
     * Each release acts on the player the field holds at that moment. A tap player that was
     * swapped out while still playing releases itself through its completion listener instead.
     */
    @Override
    protected void onDestroy() {
        // The three players hold native resources until they are released.
        mp.release();
        mpwin.release();
        mplost.release();
        super.onDestroy();
    }

    /**
     * Sets up the window, sound players, sound toggle, fonts and views, and starts the first round
     * before the tap listeners are attached. The order is harmless because taps are ignored until
     * FillColor runs eight seconds later.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
        // Change the color of the Navigation bar_for_new.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.splashbottonNavitemColor));
            // On KitKat and later this flag set is replaced by the immersive flags below, which
            // repeat the light-navigation-bar flag so it is kept.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        currentApiVersion = Build.VERSION.SDK_INT;

        // Immersive sticky mode, restored whenever the system bars come back
        if(currentApiVersion >= Build.VERSION_CODES.KITKAT)    {

            // setSystemUiVisibility replaces the whole flag set rather than adding to it, so every
            // wanted flag has to be listed in each call.
            getWindow().getDecorView().setSystemUiVisibility(    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener    (new View.OnSystemUiVisibilityChangeListener() {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // The system clears SYSTEM_UI_FLAG_FULLSCREEN when the bars reappear. Testing
                    // that bit tells the listener when to apply the full set again.
                    if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {

                        decorView.setSystemUiVisibility(    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR );
                    }
                }
            });

        }
        // Automatic interstitial ads from the StartApp SDK are turned off before the layout is
        // inflated.
        StartAppAd.disableAutoInterstitial();
        setContentView(R.layout.eightcircle);

            // The players are created once here and reused. The sound code swaps in a new one only
            // when the current one is still playing.
            mp = MediaPlayer.create(this, R.raw.buttonsound);
            mpwin = MediaPlayer.create(this, R.raw.gamewin1);
            mplost = MediaPlayer.create(this, R.raw.gamelost);

            btnOn = findViewById(R.id.btnsound);
            btnMute = findViewById(R.id.btnmute);
            // The visible toggle follows the current flag when the screen opens, so a setting
            // chosen on another screen carries over.
            if(parameterPassing.IsSound == true){
                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
            }else{
                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
            }
            // Tapping the sound-on icon slides it right by its own width over 250 ms, shows the
            // mute icon and turns sound off. Every sound played in this activity checks that flag
            // first.
            btnOn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TranslateAnimation animate = new TranslateAnimation(
                            0,
                            view.getWidth(),
                            0,
                            0
                    );
                    animate.setDuration(250);
                    view.startAnimation(animate);
                    btnOn.setVisibility(View.GONE);
                    btnMute.setVisibility(View.VISIBLE);
                    parameterPassing.IsSound = false;
                }
            });

            // Mirror of the sound-on handler. It uses the same 250 ms slide, brings back the
            // sound-on icon and turns sound on.
            btnMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TranslateAnimation animate = new TranslateAnimation(
                            0,
                            view.getWidth(),
                            0,
                            0
                    );
                    animate.setDuration(250);
                    view.startAnimation(animate);
                    btnOn.setVisibility(View.VISIBLE);
                    btnMute.setVisibility(View.GONE);
                    parameterPassing.IsSound = true;
                }
            });


        // The header and the countdown each get their own font, loaded from the app's assets
        // folder.
        Typeface font = Typeface.createFromAsset(getAssets(), "font/Halo3.ttf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "font/digital-7.ttf");
        TextView txtHeader = (TextView) findViewById(R.id.txtheader);
        txtHeader.setTypeface(font);
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txttimervalue.setTypeface(font1);

        // Created before the first round starts, because both the refresh paths and the tap
        // handlers assume it exists.
        UserInputNumberList = new ArrayList<String>();


            btnrefresh = (ImageView) findViewById(R.id.btnrefreshtimer);
            btngetColored1 = (Button) findViewById(R.id.btn1);
            btngetColored2 = (Button) findViewById(R.id.btn2);
            btngetColored3 = (Button) findViewById(R.id.btn3);
            btngetColored4 = (Button) findViewById(R.id.btn4);

        btngetColored5 = (Button) findViewById(R.id.btn5);
        btngetColored6 = (Button) findViewById(R.id.btn6);
        btngetColored7 = (Button) findViewById(R.id.btn7);
        btngetColored8 = (Button) findViewById(R.id.btn8);

            btnbackbutton = (ImageButton)findViewById(R.id.backToMain);
        // Refresh stays hidden during the eight-second preview and is shown again by FillColor.
        btnrefresh.setVisibility(View.GONE);
            // The order matters. Labels are shuffled before BeforeColored paints them white, and
            // the countdown and the delayed FillColor both use 8000 ms, so the numbers hide as the
            // display reaches zero.
            ShuffleNumberofbutton();
            BeforeColored();
            TimerCountDown();
        DelayMethod();


            btnbackbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The in-game back button opens homepage and finishes only this activity,
                    // unlike the system back key.
                    UserInputNumberList.clear();
                    animation = AnimationUtils.loadAnimation(EightCircle.this, R.anim.bounceeffect);
                    animation.reset();
                    btnbackbutton.startAnimation(animation);
                    animation.setFillAfter(false);
                    parameterPassing.IsSplashAdsDisplayed=false;
                    startActivity(new Intent(EightCircle.this, homepage.class));
                    finish();
                }
            });

            // Restarts the round: it clears the taps, the result code and both counters, reruns
            // the setup chain, and makes all eight buttons visible again. Buttons tapped in the
            // last round were left INVISIBLE.
            btnrefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TranslateAnimation animate = new TranslateAnimation(
                            0,
                            view.getWidth(),
                            0,
                            0
                    );
                    // The refresh icon slides out over 500 ms, twice as long as the sound toggles.
                    animate.setDuration(500);

                    view.startAnimation(animate);
                    UserInputNumberList.clear();
                    // "0" is kept apart from the "1" and "2" written when a round is scored.
                    parameterPassing.strimageId="0";
                    // FalseClick goes back to 0 so taps are ignored during the new preview.
                    // checkIsCorrect must start the next scoring loop at 0, or counts from the
                    // last round would be added to it.
                    FalseClick=0;
                    checkIsCorrect=0;

                    // Refresh hides itself and comes back with the next FillColor.
                    view.setVisibility(View.GONE);
                    ShuffleNumberofbutton();
                    // Besides whitening the labels, BeforeColored puts back the circle drawable
                    // that each tapped button lost to a flat dark one.
                    BeforeColored();
                    TimerCountDown();
                    DelayMethod();
                    btngetColored1.setVisibility(View.VISIBLE);
                    btngetColored2.setVisibility(View.VISIBLE);
                    btngetColored3.setVisibility(View.VISIBLE);
                    btngetColored4.setVisibility(View.VISIBLE);
                    btngetColored5.setVisibility(View.VISIBLE);
                    btngetColored6.setVisibility(View.VISIBLE);
                    btngetColored7.setVisibility(View.VISIBLE);
                    btngetColored8.setVisibility(View.VISIBLE);

                }
            });

            // Every number button runs this same handler and differs only in which button it reads
            // and hides. The first one carries the detailed notes.
            btngetColored1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps count only after FillColor sets FalseClick to 1. During the preview, or
                    // before the first FillColor, a tap does nothing at all.
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            // If the last tap's sound is still playing, that player is left to
                            // finish and release itself, and a new player takes its place in mp so
                            // this tap sounds at once.
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }

                        // The label is the button's number as text, for example "5", as set by
                        // ShuffleNumberofbutton.
                        UserInputNumberList.add(btngetColored1.getText().toString());

                        // Scoring happens only on the eighth tap. A wrong tap earlier does not end
                        // the round.
                        if (UserInputNumberList.size() == 8) {
                            // Position i, counted from 1, must hold label i. A match adds one and
                            // a mismatch resets the count to 0, so from a start of 0 the total
                            // reaches 8 only when all eight match. For taps 1,2,3,5,4,6,7,8 the
                            // count goes 1,2,3,0,0,1,2,3 and ends at 3, which is a loss.
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                // Labels only ever come from the values 1 to 8, so parsing
                                // succeeds.
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            // The time is taken before the list is cleared and the dialog is
                            // shown. The stored value therefore covers the span from FillColor to
                            // this eighth tap.
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                // The loss branch stores the time in the same way, so
                                // totaltimeforLevel is written on every scored round, won or lost.
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        // The tapped button gets a flat dark drawable and becomes INVISIBLE. It
                        // keeps its layout space, so the other buttons do not move, and it takes
                        // no taps until a refresh shows it again.
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored1.setBackground(mDrawable);
                        btngetColored1.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Same handler for the second button.
            btngetColored2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same FalseClick gate applies, so this button cannot add to the list
                    // during the preview.
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }

                        UserInputNumberList.add(btngetColored2.getText().toString());

                        // Whichever button receives the eighth tap is the one that scores the
                        // round.
                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                // Example for this check: taps 2,1,3,4,5,6,7,8 reset to 0 at i=1
                                // and again at i=2, then gain one each for 3 through 8. The count
                                // ends at 6, which is a loss.
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored2.setBackground(mDrawable);
                        btngetColored2.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Same handler for the third button.
            btngetColored3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored3.getText().toString());

                        // The list may already hold up to seven labels from other buttons. Only
                        // the append that makes eight triggers the check.
                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                // The labels are distinct, so a single mismatch cannot happen. Any
                                // error misplaces at least two labels; swapping 7 and 8 gives
                                // counts 1 to 6, then 0 and 0.
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored3.setBackground(mDrawable);
                        btngetColored3.setVisibility(View.INVISIBLE);

                    }
                }
            });

            // Same handler for the fourth button.
            btngetColored4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored4.getText().toString());

                        // After scoring, the list is cleared but the buttons stay INVISIBLE, so no
                        // new round starts until a refresh.
                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored4.setBackground(mDrawable);
                        btngetColored4.setVisibility(View.INVISIBLE);

                    }
                }
            });

            // Same handler for the fifth button.
            btngetColored5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            // A player swapped out here is still released when it completes,
                            // because the listener was set on it before mp was reassigned.
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored5.getText().toString());

                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored5.setBackground(mDrawable);
                        btngetColored5.setVisibility(View.INVISIBLE);

                    }
                }
            });

            // Same handler for the sixth button.
            btngetColored6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored6.getText().toString());

                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            // For the taps 8,1,2,3,4,5,6,7, every position mismatches and the
                            // count stays at 0.
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored6.setBackground(mDrawable);
                        btngetColored6.setVisibility(View.INVISIBLE);

                    }
                }
            });

            // Same handler for the seventh button.
            btngetColored7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored7.getText().toString());

                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            // A win needs all eight positions to match in one pass. A run that is
                            // correct only at the end, like the 3 from the earlier example, is
                            // still a loss.
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored7.setBackground(mDrawable);
                        btngetColored7.setVisibility(View.INVISIBLE);

                    }
                }
            });

            // Same handler for the eighth button, and the last one.
            btngetColored8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FalseClick == 1) {
                        if (parameterPassing.IsSound) {
                            if (mp.isPlaying()) {

                                mp.setOnCompletionListener(MediaPlayer::release);
                                mp = MediaPlayer.create(EightCircle.this, R.raw.buttonsound);

                            }
                            mp.start();
                        }
                        UserInputNumberList.add(btngetColored8.getText().toString());

                        if (UserInputNumberList.size() == 8) {
                            for (int i = 1; i <= UserInputNumberList.size(); i++) {
                                int tappedNumber = Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)));
                                if (i == tappedNumber) {
                                    checkIsCorrect++;
                                } else {
                                    checkIsCorrect = 0;
                                }
                            }
                            if (checkIsCorrect == 8) {

                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "1";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "1");

                            } else {
                                EndElapsetime();
                                UserInputNumberList.clear();
                                parameterPassing.strimageId = "2";
                                ViewDialogEight alert = new ViewDialogEight();
                                alert.showDialog(EightCircle.this, "2");
                            }
                        }
                        // The flat dark drawable set on tapped buttons lasts until BeforeColored
                        // runs in the next round.
                        ShapeDrawable mDrawable = new ShapeDrawable();
                        mDrawable.getPaint().setColor(Color.parseColor("#080C0B"));
                        btngetColored8.setBackground(mDrawable);
                        btngetColored8.setVisibility(View.INVISIBLE);

                    }
                }
            });
        }

        /**
         * Posts FillColor to run once, 8000 ms from now, through a Handler on the calling thread's
         * looper. That is the main thread for every call in this class. The delay must match the
         * countdown length in TimerCountDown so the display reads zero when the numbers hide.
         */
        public void DelayMethod(){
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    FillColor();
                }
            };
            handler.postDelayed(runnable, 8000);
        }

        /**
         * Gives the buttons a fresh random order of 1 to 8. Button k gets element k-1 of the
         * shuffled list: for l = [3,7,1,8,2,6,4,5], button 1 shows "3" and button 2 shows "7". The
         * buttons then bounce together.
         */
        public void ShuffleNumberofbutton(){

            Integer[] values = {1,2,3,4,5,6,7,8};

            ArrayList<Integer> l = new ArrayList<Integer>(Arrays.asList(values));
            Collections.shuffle(l);

            // The same ids resolve to the same views each time, so these lookups do not replace
            // the views whose listeners were set in onCreate.
            btngetColored1 = (Button) findViewById(R.id.btn1);
            btngetColored2 = (Button) findViewById(R.id.btn2);
            btngetColored3 = (Button) findViewById(R.id.btn3);
            btngetColored4 = (Button) findViewById(R.id.btn4);

            btngetColored5 = (Button) findViewById(R.id.btn5);
            btngetColored6 = (Button) findViewById(R.id.btn6);
            btngetColored7 = (Button) findViewById(R.id.btn7);
            btngetColored8 = (Button) findViewById(R.id.btn8);

            // get the values via buttons to display

            btngetColored1.setText(String.valueOf(l.get(0)));
            btngetColored2.setText(String.valueOf(l.get(1)));
            btngetColored3.setText(String.valueOf(l.get(2)));
            btngetColored4.setText(String.valueOf(l.get(3)));

            btngetColored5.setText(String.valueOf(l.get(4)));
            btngetColored6.setText(String.valueOf(l.get(5)));
            btngetColored7.setText(String.valueOf(l.get(6)));
            btngetColored8.setText(String.valueOf(l.get(7)));


            // One Animation object is started on all eight buttons, so they bounce in step. With
            // fill-after off, each button returns to its laid-out position when the bounce ends.
            animation = AnimationUtils.loadAnimation(EightCircle.this, R.anim.bounceeffect);
            animation.reset();
            btngetColored1.startAnimation(animation);
            btngetColored2.startAnimation(animation);
            btngetColored3.startAnimation(animation);
            btngetColored4.startAnimation(animation);

            btngetColored5.startAnimation(animation);
            btngetColored6.startAnimation(animation);
            btngetColored7.startAnimation(animation);
            btngetColored8.startAnimation(animation);
            animation.setFillAfter(false);
        }

        /**
         * Ends the preview. It starts the solve clock, changes every label from white to #080C0B
         * over the circle drawable, enables taps and shows refresh.
         */
        public void FillColor() {
            // The clock starts here, so the stored time leaves out the eight-second preview.
            StartElapsetime();
            btngetColored1.setTextColor(Color.parseColor("#080C0B"));
            btngetColored1.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored2.setTextColor(Color.parseColor("#080C0B"));
            btngetColored2.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored3.setTextColor(Color.parseColor("#080C0B"));
            btngetColored3.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored4.setTextColor(Color.parseColor("#080C0B"));
            btngetColored4.setBackgroundResource(R.drawable.circle_btn5_color);


            btngetColored5.setTextColor(Color.parseColor("#080C0B"));
            btngetColored5.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored6.setTextColor(Color.parseColor("#080C0B"));
            btngetColored6.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored7.setTextColor(Color.parseColor("#080C0B"));
            btngetColored7.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored8.setTextColor(Color.parseColor("#080C0B"));
            btngetColored8.setBackgroundResource(R.drawable.circle_btn5_color);


            // This is the only place FalseClick becomes 1, so taps stay disabled until this
            // delayed call runs.
            FalseClick = 1;
            btnrefresh.setVisibility(View.VISIBLE);
        }

        /**
         * Preview look for every button: white labels on the circle drawable. Each round runs it
         * right after the shuffle and before the countdown starts.
         */
        public void BeforeColored()
        {

            btngetColored1.setTextColor(Color.parseColor("#ffffff"));
            btngetColored1.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored2.setTextColor(Color.parseColor("#ffffff"));
            btngetColored2.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored3.setTextColor(Color.parseColor("#ffffff"));
            btngetColored3.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored4.setTextColor(Color.parseColor("#ffffff"));
            btngetColored4.setBackgroundResource(R.drawable.circle_btn5_color);

            btngetColored5.setTextColor(Color.parseColor("#ffffff"));
            btngetColored5.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored6.setTextColor(Color.parseColor("#ffffff"));
            btngetColored6.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored7.setTextColor(Color.parseColor("#ffffff"));
            btngetColored7.setBackgroundResource(R.drawable.circle_btn5_color);
            btngetColored8.setTextColor(Color.parseColor("#ffffff"));
            btngetColored8.setBackgroundResource(R.drawable.circle_btn5_color);


        }

        /**
         * Counts down 8 seconds and ticks each second. The label shows whole seconds by integer
         * division, so 5,980 ms left displays 5, and the finish writes "00". Each call starts a
         * new timer without keeping a reference to it.
         */
        public void TimerCountDown()
        {
            // The label is looked up again so the timer writes to the view in the current layout.
            txttimervalue = (TextView) findViewById(R.id.txttimer);
            new CountDownTimer(8000, 1000) {

                public void onTick(long millisUntilFinished) {
                    txttimervalue.setText("" + millisUntilFinished / 1000);
                }

                public void onFinish() {
                    txttimervalue.setText("00");

                }

            }.start();
        }

        /**
         * Called only from FillColor, the moment the numbers are hidden and taps become possible.
         */
        public  void StartElapsetime()
        {
            tStart=System.nanoTime();
        }


        /**
         * Converts the nanoTime difference to seconds; a delta of 4,250,000,000 ns gives 4.25.
         * Taps, and so scoring, are enabled only in FillColor right after StartElapsetime, so
         * tStart is set before this runs.
         */
        public  void EndElapsetime()
        {
            long tEnd=System.nanoTime();
            long tDelta=tEnd-tStart;
            double elapsedSeconds=tDelta/1000000000.0;
            // The shared value is overwritten on every scored round, win or loss.
            parameterPassing.totaltimeforLevel = elapsedSeconds;
        }


        /**
         * Clears the recorded taps and opens NineCircle. Unlike the back paths, it does not finish
         * this activity.
         */
        public  void redirectPage()
        {
            UserInputNumberList.clear();

            Intent intent = new Intent(EightCircle.this, NineCircle.class);
            startActivity(intent);
        }

        /**
         * Same reset as the refresh image's handler, but with no slide animation and no change to
         * strimageId. All buttons are made visible before the new round's setup chain runs.
         */
        public void refreshGame(){

            btngetColored1.setVisibility(View.VISIBLE);
            btngetColored2.setVisibility(View.VISIBLE);
            btngetColored3.setVisibility(View.VISIBLE);
            btngetColored4.setVisibility(View.VISIBLE);
            btngetColored5.setVisibility(View.VISIBLE);
            btngetColored6.setVisibility(View.VISIBLE);
            btngetColored7.setVisibility(View.VISIBLE);
            btngetColored8.setVisibility(View.VISIBLE);
            // Taps are disabled again until the new round's FillColor, and the run counter starts
            // over at 0.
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
         * Plays the win sound when sound is on. A player still playing is stopped, released and
         * replaced, so the sound starts again from the beginning.
         */
        public void gameWin() {

            if (parameterPassing.IsSound) {
                if (mpwin.isPlaying()) {
                    mpwin.stop();
                    mpwin.release();
                    // The new player goes back into mpwin because onDestroy releases whatever that
                    // field holds.
                    mpwin = MediaPlayer.create(this, R.raw.gamewin1);

                }
                mpwin.start();
            }
        }

        /**
         * Loss counterpart of gameWin. It follows the same sound-flag check and the same stop,
         * release and recreate step when the loss sound is still playing.
         */
        public void gameLost() {


            if (parameterPassing.IsSound) {
                if (mplost.isPlaying()) {
                    mplost.stop();
                    mplost.release();
                    // Stored back in mplost so that onDestroy releases the current player.
                    mplost = MediaPlayer.create(this, R.raw.gamelost);

                }
                mplost.start();
            }
        }

}
