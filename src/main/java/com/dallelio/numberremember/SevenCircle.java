/*
 * Runs a seven-number memory round: seven buttons get the numbers 1 to 7 in shuffled order, the
 * numbers stay readable for six seconds while a countdown runs, then their text is recolored and
 * taps are accepted. Each tap records that button's number in UserInputNumberList and hides the
 * button. After the seventh tap the list is checked against the order 1 to 7, the time since the
 * numbers were hidden is stored in parameterPassing, and ViewDialogSeven is shown with "1" for a
 * full match or "2" otherwise. FalseClick is the shared gate between the preview and the tapping
 * phase, and each round is set up by ShuffleNumberofbutton, BeforeColored, TimerCountDown and
 * DelayMethod in that order.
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
 * Activity whose fields hold the views from the sevencircle layout, the round state, and three
 * MediaPlayers for the tap, win and loss sounds; sound effects follow the static
 * parameterPassing.IsSound flag.
 */
public class SevenCircle extends AppCompatActivity {
    /**
     * The seven number buttons; ShuffleNumberofbutton looks them up again by id each round, which
     * returns the same views, so listeners set in onCreate stay attached across rounds.
     */
    public Button btngetColored1, btngetColored2, btngetColored3, btngetColored4, btngetColored5, btngetColored6, btngetColored7;
    /**
     * Last loaded bounce animation; both ShuffleNumberofbutton and the back button reassign it, so
     * it is not tied to one view.
     */
    public Animation animation;
    public TextView txttimervalue;
    public ImageButton btnbackbutton, btnOn, btnMute;
    public ImageView btnrefresh;
    /**
     * Numbers in the order the user tapped them, as button texts; each tapped button becomes
     * invisible, so a round adds at most seven distinct entries, and the list is cleared when a
     * round is scored, refreshed or left.
     */
    List<String> UserInputNumberList;
    /**
     * FalseClick is 1 only in the tapping phase (set by FillColor) and 0 during the preview, so
     * number buttons ignore taps while the numbers are readable. checkIsCorrect counts matched
     * positions in the last check; the refresh button and refreshGame set it back to 0.
     */
    int FalseClick = 0, checkIsCorrect = 0;
    /**
     * Tap, win and loss players; handlers may replace them with fresh instances, and onDestroy
     * releases whichever instances are current at that time.
     */
    MediaPlayer mp, mpwin, mplost;
    /**
     * System.nanoTime() taken when the numbers are hidden; EndElapsetime subtracts it from the end
     * time.
     */
    long tStart=0;
    private int currentApiVersion;
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Preview styling: dark #334443 text on the circle background, so the shuffled numbers can be
     * read before FillColor recolors them.
     */
    public void BeforeColored() {
        btngetColored1.setTextColor(Color.parseColor("#334443"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored2.setTextColor(Color.parseColor("#334443"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored3.setTextColor(Color.parseColor("#334443"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored4.setTextColor(Color.parseColor("#334443"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored5.setTextColor(Color.parseColor("#334443"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored6.setTextColor(Color.parseColor("#334443"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored7.setTextColor(Color.parseColor("#334443"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn4_color);
    }

    /**
     * Schedules the switch to the tapping phase 6000 ms later, the same length as TimerCountDown,
     * so the numbers hide about when the display reaches 00. Handler() binds to the calling
     * thread's looper, which here is the main thread, so FillColor updates the views on the UI
     * thread.
     */
    public void DelayMethod() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                FillColor();
            }
        }, 6000);
    }

    /**
     * Converts the nanoseconds since StartElapsetime to seconds and stores them in the static
     * parameterPassing.totaltimeforLevel; for example a delta of 3,250,000,000 ns gives 3.25. It
     * does not reset tStart.
     */
    public void EndElapsetime() {
        long tEnd = System.nanoTime();
        long tDelta = tEnd - tStart;
        double elapsedSeconds = tDelta / 1000000000.0;
        parameterPassing.totaltimeforLevel = elapsedSeconds;
    }

    /**
     * Ends the preview. It starts the timer, recolors every number's text to #C8D0CD (the color
     * the tap handlers paint tapped buttons with) while keeping the circle background, opens the
     * tapping phase and shows the refresh button. Because timing starts here, the stored time
     * leaves out the six-second preview.
     */
    public void FillColor() {
        StartElapsetime();
        btngetColored1.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored2.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored3.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored4.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored5.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored6.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn4_color);

        btngetColored7.setTextColor(Color.parseColor("#C8D0CD"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn4_color);
        // The click handlers check this gate; until this point taps on the number buttons do
        // nothing.
        FalseClick = 1;
        // The refresh button appears only once tapping is possible, and it is hidden again
        // whenever a new round is set up.
        btnrefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Deals out a new permutation in which each of 1 to 7 appears on exactly one button; for
     * example a shuffle of [4, 1, 7, 2, 6, 3, 5] puts "4" on btn1 and "1" on btn2.
     */
    public void ShuffleNumberofbutton() {
        //put the numbers 1 to 7 in a list and shuffle them
        Integer[] numbers = {1, 2, 3, 4, 5, 6, 7};
        // The array is copied into an ArrayList and shuffled in place; with the raw List type,
        // get() returns Object, which String.valueOf turns into the button text.
        List arryList = new ArrayList(Arrays.asList(numbers));
        Collections.shuffle(arryList);

        //set all button id
        btngetColored1 = (Button) findViewById(R.id.btn1);

        btngetColored2 = (Button) findViewById(R.id.btn2);

        btngetColored3 = (Button) findViewById(R.id.btn3);

        btngetColored4 = (Button) findViewById(R.id.btn4);

        btngetColored5 = (Button) findViewById(R.id.btn5);

        btngetColored6 = (Button) findViewById(R.id.btn6);

        btngetColored7 = (Button) findViewById(R.id.btn7);

        //fill Shuffle number in all button
        btngetColored1.setText(String.valueOf(arryList.get(0)));
        btngetColored2.setText(String.valueOf(arryList.get(1)));
        btngetColored3.setText(String.valueOf(arryList.get(2)));
        btngetColored4.setText(String.valueOf(arryList.get(3)));
        btngetColored5.setText(String.valueOf(arryList.get(4)));
        btngetColored6.setText(String.valueOf(arryList.get(5)));
        btngetColored7.setText(String.valueOf(arryList.get(6)));

        // One Animation instance is shared by all seven buttons, so they bounce together; reset()
        // rewinds it before it is started.
        animation = AnimationUtils.loadAnimation(this, R.anim.bounceeffect);
        animation.reset();
        btngetColored1.startAnimation(animation);
        btngetColored2.startAnimation(animation);
        btngetColored3.startAnimation(animation);
        btngetColored4.startAnimation(animation);
        btngetColored5.startAnimation(animation);
        btngetColored6.startAnimation(animation);
        btngetColored7.startAnimation(animation);
        // With fill-after false, the buttons are not left at the animation's final transform when
        // it ends.
        animation.setFillAfter(false);
    }

    public void StartElapsetime() {
        tStart = System.nanoTime();
    }

    /**
     * Starts a fresh 6000 ms CountDownTimer that ticks once a second; each call creates its own
     * timer, and the view is looked up again so the field is set even on a first call.
     */
    public void TimerCountDown() {
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        // count down 6 seconds, updating the display every second
        long millisInFuture = 6000;
        long countDownInterval = 1000;
        new CountDownTimer(millisInFuture, countDownInterval) {
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 5400 ms left shows 5; the last value shown is the
                // literal "00" from onFinish.
                txttimervalue.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                txttimervalue.setText("00");
            }
        }.start();
    }

    /**
     * Back key: clears the static splash-ad flag, opens homepage, then calls finishAffinity, which
     * finishes this activity and the activities below it in the task that share its affinity.
     * super is not called, so the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        parameterPassing.IsSplashAdsDisplayed=false;
        startActivity(new Intent(SevenCircle.this, homepage.class));
        finishAffinity();
        // The ad SDK is told about the back press only after navigation has already been started.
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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //for specific device change bottom navigation button color dynamically
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.splashbottonNavitemColor));
            // The light navigation bar flag asks for dark navigation icons, to suit the custom bar
            // color set above.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        //for fullscreen
        currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // Immersive sticky fullscreen: the flags hide both the status and navigation bars and lay
        // content out beneath them; the value is final so the listener below can reapply it.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

        if (currentApiVersion >= android.os.Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(flags);
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // When the system clears FULLSCREEN, for example after a swipe reveals
                            // the bars, the same flags are set again to return to immersive mode.
                            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(flags);
                            }
                        }
                    });
        }
        // Turns off the ad SDK's automatic interstitials before the layout is inflated.
        StartAppAd.disableAutoInterstitial();
        // Every findViewById call below depends on this layout being set first.
        setContentView(R.layout.sevencircle);

        // The players are created once here and only started when parameterPassing.IsSound is
        // true.
        mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
        mpwin = MediaPlayer.create(SevenCircle.this, R.raw.gamewin1);
        mplost = MediaPlayer.create(SevenCircle.this, R.raw.gamelost);
        btnOn = (ImageButton) findViewById(R.id.btnsound);
        btnMute = (ImageButton) findViewById(R.id.btnmute);

        //set sound
        if (parameterPassing.IsSound) {
            btnOn.setVisibility(View.VISIBLE);
            btnMute.setVisibility(View.GONE);
        } else {
            btnOn.setVisibility(View.GONE);
            btnMute.setVisibility(View.VISIBLE);
        }
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the tapped icon right by its own width over 250 ms as it is swapped for
                // the mute icon, then turns sound off globally.
                TranslateAnimation anim = new TranslateAnimation(0.0f, v.getWidth(), 0.0f, 0.0f);
                anim.setDuration(250);
                v.startAnimation(anim);
                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
                parameterPassing.IsSound = false;
            }
        });
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same slide as the on icon, but it swaps back and switches sound on again.
                TranslateAnimation anim = new TranslateAnimation(0.0f, v.getWidth(), 0.0f, 0.0f);
                anim.setDuration(250);
                v.startAnimation(anim);
                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
                parameterPassing.IsSound = true;
            }
        });

        // The header and the timer use two different fonts, loaded by path from the assets folder.
        Typeface tf = Typeface.createFromAsset(getAssets(), "font/Halo3.ttf");
        Typeface lcdfont = Typeface.createFromAsset(getAssets(), "font/digital-7.ttf");
        TextView txtheader = (TextView) findViewById(R.id.txtheader);
        txtheader.setTypeface(tf);
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txttimervalue.setTypeface(lcdfont);
        // Created before any click handler can add to it.
        UserInputNumberList = new ArrayList<>();
        btnrefresh = (ImageView) findViewById(R.id.btnrefreshtimer);
        // These lookups are repeated in ShuffleNumberofbutton; the listeners registered below are
        // attached to these same views.
        btngetColored1 = (Button) findViewById(R.id.btn1);
        btngetColored2 = (Button) findViewById(R.id.btn2);
        btngetColored3 = (Button) findViewById(R.id.btn3);
        btngetColored4 = (Button) findViewById(R.id.btn4);
        btngetColored5 = (Button) findViewById(R.id.btn5);
        btngetColored6 = (Button) findViewById(R.id.btn6);
        btngetColored7 = (Button) findViewById(R.id.btn7);
        btnbackbutton = (ImageButton) findViewById(R.id.backToMain);
        // Hidden during the preview; FillColor shows it once the numbers are hidden.
        btnrefresh.setVisibility(View.GONE);
        //shuffle number and fill button
        ShuffleNumberofbutton();

        //show the numbers to the user before they are hidden
        BeforeColored();

        //count down timer of 6 seconds
        TimerCountDown();

        //hide the numbers after 6 seconds
        DelayMethod();

        //user go back to main Mneu screen
        btnbackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards any partial input before leaving the screen.
                UserInputNumberList.clear();
                // start the animation
                animation = AnimationUtils.loadAnimation(SevenCircle.this, R.anim.bounceeffect);
                animation.reset();
                btnbackbutton.startAnimation(animation);
                animation.setFillAfter(false);
                // Reset before returning home, the same as in onBackPressed.
                parameterPassing.IsSplashAdsDisplayed=false;
                // Unlike the system back key, this finishes only this activity.
                startActivity(new Intent(SevenCircle.this, homepage.class));
                finish();

            }
        });

        //It will user for refresh game when user are unable to find or remember number
        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh restarts the round. It slides the icon out over 500 ms, clears the input
                // and both counters, writes "0" to strimageId, hides itself and then runs the
                // round setup again.
                TranslateAnimation anim = new TranslateAnimation(0.0f, v.getWidth(), 0.0f, 0.0f);
                anim.setDuration(500);
                v.startAnimation(anim);
                UserInputNumberList.clear();
                parameterPassing.strimageId = "0";
                // Back to preview mode, so taps are ignored until the new DelayMethod call runs
                // FillColor.
                FalseClick = 0;
                checkIsCorrect = 0;
                v.setVisibility(View.GONE);
                ShuffleNumberofbutton();
                BeforeColored();
                TimerCountDown();
                DelayMethod();
                // Buttons hidden by earlier taps are shown again, so all seven numbers can be
                // tapped in the new round.
                btngetColored1.setVisibility(View.VISIBLE);
                btngetColored2.setVisibility(View.VISIBLE);
                btngetColored3.setVisibility(View.VISIBLE);
                btngetColored4.setVisibility(View.VISIBLE);
                btngetColored5.setVisibility(View.VISIBLE);
                btngetColored6.setVisibility(View.VISIBLE);
                btngetColored7.setVisibility(View.VISIBLE);
            }
        });

        // button 1 click check input correct or not
        btngetColored1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps count only in the tapping phase; during the preview this click does
                // nothing.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        // If the tap sound is still playing, the old player is left to finish and
                        // release itself on completion, and a new player is created, so rapid taps
                        // each get a sound.
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    // Records the number shown on this button; since the button is hidden right
                    // after, the same number cannot be added twice in a round.
                    UserInputNumberList.add(btngetColored1.getText().toString());
                    // Scoring happens only on the seventh tap, when every number has been chosen.
                    if (UserInputNumberList.size() == 7) {
                        // Position i (1-based) must hold the number i, and a mismatch resets the
                        // count, so 7 is reached only for taps 1,2,...,7 in order. Starting from
                        // 0, taps 1,2,4,3,5,6,7 give counts 1,2,0,0,1,2,3. parseInt works because
                        // every button text comes from the shuffled 1 to 7.
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        // Both outcomes stop the timer, clear the list and call ViewDialogSeven
                        // with a code: "1" for a full match and "2" otherwise, and the same code
                        // is stored in parameterPassing.strimageId.
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    // The tapped button gets a plain #C8D0CD shape background and becomes
                    // invisible, which also stops it from taking more clicks; on the seventh tap
                    // this runs after showDialog has been called.
                    ShapeDrawable cDrawable1 = new ShapeDrawable();
                    cDrawable1.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored1.setBackground(cDrawable1);
                    btngetColored1.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 2 click check input correct or not
        btngetColored2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored2's number.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored2.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable2 = new ShapeDrawable();
                    cDrawable2.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored2.setBackground(cDrawable2);
                    btngetColored2.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 3 click check input correct or not
        btngetColored3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored3's number.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored3.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable3 = new ShapeDrawable();
                    cDrawable3.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored3.setBackground(cDrawable3);
                    btngetColored3.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 4 click check input correct or not
        btngetColored4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored4's number.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored4.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable4 = new ShapeDrawable();
                    cDrawable4.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored4.setBackground(cDrawable4);
                    btngetColored4.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 5 click check input correct or not
        btngetColored5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored5's number.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored5.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable5 = new ShapeDrawable();
                    cDrawable5.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored5.setBackground(cDrawable5);
                    btngetColored5.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 6 click check input correct or not
        btngetColored6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored6's number.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored6.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable6 = new ShapeDrawable();
                    cDrawable6.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored6.setBackground(cDrawable6);
                    btngetColored6.setVisibility(View.INVISIBLE);
                }
            }
        });

        // button 7 click check input correct or not
        btngetColored7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1, recording btngetColored7's number; whichever button is
                // tapped seventh triggers the scoring.
                if (FalseClick == 1) {
                    //play click sound
                    if (parameterPassing.IsSound) {
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(SevenCircle.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored7.getText().toString());
                    if (UserInputNumberList.size() == 7) {
                        for (int i = 1; i <= UserInputNumberList.size(); i++) {
                            if (i == Integer.parseInt(String.valueOf(UserInputNumberList.get(i - 1)))) {
                                checkIsCorrect++;
                            } else {
                                checkIsCorrect = 0;
                            }
                        }
                        if (checkIsCorrect == 7) {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "1";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"1");
                        } else {
                            //end time
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId = "2";
                            new ViewDialogSeven().showDialog(SevenCircle.this,"2");
                        }
                    }
                    ShapeDrawable cDrawable7 = new ShapeDrawable();
                    cDrawable7.getPaint().setColor(Color.parseColor("#C8D0CD"));
                    btngetColored7.setBackground(cDrawable7);
                    btngetColored7.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Clears the input and opens EightCircle; this activity is not finished here.
     */
    public void redirectPage() {
        UserInputNumberList.clear();
        startActivity(new Intent(SevenCircle.this, EightCircle.class));
    }

    /**
     * Sets up a new round like the refresh button does, but shows the buttons first and leaves
     * strimageId unchanged; resetting checkIsCorrect makes the next score start from 0.
     */
    public void refreshGame() {
        btngetColored1.setVisibility(View.VISIBLE);
        btngetColored2.setVisibility(View.VISIBLE);
        btngetColored3.setVisibility(View.VISIBLE);
        btngetColored4.setVisibility(View.VISIBLE);
        btngetColored5.setVisibility(View.VISIBLE);
        btngetColored6.setVisibility(View.VISIBLE);
        btngetColored7.setVisibility(View.VISIBLE);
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
     * Plays the win sound when sound is on. A player that is already playing is stopped, released
     * and recreated, so the sound starts over from the beginning.
     */
    public void gameWin() {
        if (parameterPassing.IsSound) {
            if (mpwin.isPlaying()) {
                mpwin.stop();
                mpwin.release();
                mpwin = MediaPlayer.create(SevenCircle.this, R.raw.gamewin1);
            }
            mpwin.start();
        }
    }

    /**
     * Same handling as gameWin, for the loss sound and mplost.
     */
    public void gameLost() {
        if (parameterPassing.IsSound) {
            if (mplost.isPlaying()) {
                mplost.stop();
                mplost.release();
                mplost = MediaPlayer.create(SevenCircle.this, R.raw.gamelost);
            }
            mplost.start();
        }
    }
}
