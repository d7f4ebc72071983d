/*
 * Runs a ten-number memory round in an Android activity. Ten circular buttons get the numbers 1 to
 * 10 in shuffled order, and a 14-second countdown and a matching delayed callback start together.
 * When the delay ends, the label colour switches, taps are enabled and the reaction clock starts.
 * Each tap records that button's number, plays a click if sound is on and hides the button; the
 * tenth tap compares the recorded order with 1 to 10, stores the elapsed seconds and opens a
 * result dialog with "1" or "2". The fields FalseClick, checkIsCorrect and UserInputNumberList
 * carry round state between the click handlers, and both the refresh handler and refreshGame reset
 * them before dealing a new round.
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
 * onCreate assigns the views, media players and tap list that every other method here uses, so
 * none of the public methods may run before it.
 */
public class TenCircle extends AppCompatActivity {

    /**
     * The ten number buttons, found by ids btn1 to btn10; in each round, button k shows the k-th
     * entry of the shuffled list.
     */
    public Button btngetColored1;
    public Button btngetColored2;
    public Button btngetColored3;
    public Button btngetColored4;
    public Button btngetColored5;
    public Button btngetColored6;
    public Button btngetColored7;
    public Button btngetColored8;
    public Button btngetColored9;
    public Button btngetColored10;


    /**
     * Tap gate: it is 0 while the numbers are being memorised, so every button handler ignores
     * taps; FillColor sets it to 1, and the refresh handler and refreshGame set it back to 0.
     */
    int FalseClick=0;
    /**
     * Count of positions whose tapped number equals the position, rebuilt by a button handler on
     * the tenth tap; it is zeroed only at launch, by the refresh handler and by refreshGame, not
     * at the start of that loop.
     */
    int checkIsCorrect=0;
    /**
     * Button labels in the order they were tapped; at ten entries the list is graded and cleared.
     */
    List<String> UserInputNumberList;
    /**
     * btnOn is shown while sound is on and btnMute while it is off; only one of the two is visible
     * at a time.
     */
    public ImageButton btnMute,btnOn,btnbackbutton;
    /**
     * Refresh control, hidden during the memorise phase and shown by FillColor once taps are
     * allowed.
     */
    public ImageView btnrefresh;
    /**
     * Click, win and lose sound players. These fields are replaced with new instances when a sound
     * must restart, so onDestroy releases whichever instances they hold at that moment.
     */
    MediaPlayer mp, mpwin, mplost;
    /**
     * System.nanoTime reading taken by FillColor; the difference at the tenth tap gives the round
     * time.
     */
    long tStart = 0;
    public TextView txttimervalue;
    /**
     * Bounce animation, reloaded by each shuffle and by the back control; a single instance is
     * started on all ten buttons at once.
     */
    public Animation animation;
    private int currentApiVersion;

    /**
     * Ad object bound to this activity when the field is initialised; onCreate turns off its
     * automatic interstitials and onBackPressed forwards the back press to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * Puts all ten buttons into their pre-tap look: light text #E9ECEB on the circle drawable.
     * Setting the background resource again also replaces the plain white ShapeDrawable that a
     * tapped button received, so each new round starts with every circle restored.
     */
    public void BeforeColored()
    {
        //btn1
        btngetColored1.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn2
        btngetColored2.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn3
        btngetColored3.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn4
        btngetColored4.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn5
        btngetColored5.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn6
        btngetColored6.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn7
        btngetColored7.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn8
        btngetColored8.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored8.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn9
        btngetColored9.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored9.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn10
        btngetColored10.setTextColor(Color.parseColor("#E9ECEB"));
        btngetColored10.setBackgroundResource(R.drawable.circle_btn7_color);
    }
    /**
     * Schedules FillColor 14 seconds later on the calling thread's Looper, which is the main
     * thread for every caller here (onCreate and click handlers). The delay matches the 14000 ms
     * passed to TimerCountDown, so the countdown reaches zero as taps become enabled.
     */
    public void DelayMethod(){
        // 14 * 1000L = 14000 ms; the long literal keeps the product in long arithmetic.
        int SECONDS = 14;
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                FillColor();
            }
        }, SECONDS * 1000L);
    }
    /**
     * Converts the time since StartElapsetime into seconds and stores it in
     * parameterPassing.totaltimeforLevel. Example: tStart 2,000,000,000 and tEnd 5,500,000,000
     * give tDelta 3,500,000,000 ns, which is 3.5 seconds.
     */
    public void EndElapsetime(){
        long tEnd = System.nanoTime();
        // The difference is held as a double before dividing, so fractions of a second survive the
        // division.
        double tDelta = tEnd - tStart;
        double elapsedSeconds = tDelta / 1000000000.0;
        parameterPassing.totaltimeforLevel=elapsedSeconds;
    }
    /**
     * Ends the memorise phase. It restarts the reaction clock, switches all ten labels to dark
     * text #080C0B on the same circle drawable, opens the tap gate and shows the refresh control.
     * It runs from the DelayMethod runnable on the main thread, which it needs because it changes
     * views.
     */
    public void FillColor()
    {
        // The clock starts here rather than at round start, so the stored time covers only the
        // tapping phase.
        StartElapsetime();
        //btn1
        btngetColored1.setTextColor(Color.parseColor("#080C0B"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn2
        btngetColored2.setTextColor(Color.parseColor("#080C0B"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn3
        btngetColored3.setTextColor(Color.parseColor("#080C0B"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn4
        btngetColored4.setTextColor(Color.parseColor("#080C0B"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn5
        btngetColored5.setTextColor(Color.parseColor("#080C0B"));
        btngetColored5.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn6
        btngetColored6.setTextColor(Color.parseColor("#080C0B"));
        btngetColored6.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn7
        btngetColored7.setTextColor(Color.parseColor("#080C0B"));
        btngetColored7.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn8
        btngetColored8.setTextColor(Color.parseColor("#080C0B"));
        btngetColored8.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn9
        btngetColored9.setTextColor(Color.parseColor("#080C0B"));
        btngetColored9.setBackgroundResource(R.drawable.circle_btn7_color);

        //btn10
        btngetColored10.setTextColor(Color.parseColor("#080C0B"));
        btngetColored10.setBackgroundResource(R.drawable.circle_btn7_color);

        // From here on, each button handler records taps.
        FalseClick=1;
        // Refresh becomes reachable only once tapping is possible.
        btnrefresh.setVisibility(View.VISIBLE);

    }
    /**
     * Deals the numbers 1 to 10 onto the ten buttons in random order, then bounces them all. The
     * array is boxed Integer so Arrays.asList yields a list of ten numbers, and
     * Collections.shuffle with its default random source reorders that copy. Each number therefore
     * appears exactly once per round, which the order check in the button handlers depends on.
     */
    public void ShuffleNumberofbutton(){
        // Initialize array

        Integer[] arr = {1, 2, 3, 4,5,6,7,8,9,10};

        // Create a list from the array
        List<Integer> arrayList
                = new ArrayList<Integer>(
                Arrays.asList(arr));

        // Shuffle the elements of the ArrayList
        Collections.shuffle(arrayList);

        // Initialize input buttons
        btngetColored1=(Button)findViewById(R.id.btn1);
        // Buttons are looked up again by the same ids used in onCreate, so this method sets the
        // fields itself before using them.
        btngetColored2=(Button)findViewById(R.id.btn2);
        btngetColored3=(Button)findViewById(R.id.btn3);
        btngetColored4=(Button)findViewById(R.id.btn4);
        btngetColored5=(Button)findViewById(R.id.btn5);
        btngetColored6=(Button)findViewById(R.id.btn6);
        btngetColored7=(Button)findViewById(R.id.btn7);
        btngetColored8=(Button)findViewById(R.id.btn8);
        btngetColored9=(Button)findViewById(R.id.btn9);
        btngetColored10=(Button)findViewById(R.id.btn10);

        // Set button values according to list values
        btngetColored1.setText(String.valueOf(arrayList.get(0)));
        // Button k takes list index k-1; for example, a shuffled list starting 7, 2 labels btn1
        // "7" and btn2 "2".
        btngetColored2.setText(String.valueOf(arrayList.get(1)));
        btngetColored3.setText(String.valueOf(arrayList.get(2)));
        btngetColored4.setText(String.valueOf(arrayList.get(3)));
        btngetColored5.setText(String.valueOf(arrayList.get(4)));
        btngetColored6.setText(String.valueOf(arrayList.get(5)));
        btngetColored7.setText(String.valueOf(arrayList.get(6)));
        btngetColored8.setText(String.valueOf(arrayList.get(7)));
        btngetColored9.setText(String.valueOf(arrayList.get(8)));
        btngetColored10.setText(String.valueOf(arrayList.get(9)));


        // Reloaded on every shuffle, and reset before starting, so the bounce begins from its
        // first frame on every button.
        animation = AnimationUtils.loadAnimation(this, R.anim.bounceeffect);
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
        btngetColored10.startAnimation(animation);
        // With fill-after off, each button returns to its laid-out position when the bounce ends.
        animation.setFillAfter(false);




    }
    /**
     * Stores the start mark for EndElapsetime; nanoTime values are only meaningful as differences,
     * not as clock times.
     */
    public void StartElapsetime()
    {
        tStart = System.nanoTime();
    }
    /**
     * Shows a 14-second countdown in the timer text, with one tick per second.
     */
    public void TimerCountDown()
    {
        // Looked up again so this method does not depend on the assignment in onCreate.
        txttimervalue = (TextView)findViewById(R.id.txttimer);
        long duration = 14000L;


        new CountDownTimer(duration,1000) {

            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining, by integer division; values just under a multiple of
                // 1000 round down, so 13,998 ms shows "13".
                txttimervalue.setText("" + millisUntilFinished / 1000);
            }


            public void onFinish() {
               // The final value is written as two digits, unlike the tick values.
               txttimervalue.setText("00");
            }
        }.start();
    }

    /**
     * Back leads to homepage rather than to the previous screen. It clears the splash-ad flag,
     * starts homepage, finishes this activity together with those below it in the task that share
     * its affinity, then passes the event to the ad object. super.onBackPressed is not called, so
     * the default back handling does not run.
     */
    @Override
    public void onBackPressed() {
        parameterPassing.IsSplashAdsDisplayed=false;
        Intent intent= new Intent(TenCircle.this,homepage.class);
        startActivity(intent);
       finishAffinity();
        startAppAd.onBackPressed(this);
    }

    @Override
    protected void onDestroy() {
        // The three players hold native resources until they are released.
        mp.release();
        mpwin.release();
        mplost.release();
        // The players are released before super runs. A click player that was swapped out in a
        // button handler while still playing is released by its own completion listener instead.
        super.onDestroy();
    }

    /**
     * Sets up the immersive window, then loads the layout, sounds, fonts and views. It then starts
     * the first round (shuffle, pre-tap colours, countdown, delayed fill) before attaching the
     * click handlers. That order is harmless because taps are ignored until FillColor opens the
     * gate 14 seconds later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The navigation bar colour needs API 21; on older devices this block is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.splashbottonNavitemColor));
            // setSystemUiVisibility replaces the whole flag set, so the immersive flags applied
            // next on the same decor view carry this one too.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // On API 19 and up, hides the status and navigation bars in sticky immersive mode, so a
        // swipe shows them only briefly over the layout.
        if(currentApiVersion >= Build.VERSION_CODES.KITKAT)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            // Re-apply immersive mode whenever the system bars come back
            final View decorView = getWindow().getDecorView();
            // The listener runs on every system UI visibility change of the decor view.
            decorView.setOnSystemUiVisibilityChangeListener
                    (new View.OnSystemUiVisibilityChangeListener() {

                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // A cleared FULLSCREEN bit means the bars have come back. For example,
                            // visibility 0 re-applies the full flag set, while a value that still
                            // has the bit set is left alone.
                            if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                            {
                                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                            }
                        }
                    });
        }

        // Turned off before the layout loads; apart from this, the ad object is used only on back
        // press.
        startAppAd.disableAutoInterstitial();
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.tencircle);

        // MediaPlayer.create returns prepared players, so later code can call start on them
        // directly.
        mp = MediaPlayer.create(this, R.raw.buttonsound);
        mpwin = MediaPlayer.create(this, R.raw.gamewin1);
        mplost = MediaPlayer.create(this, R.raw.gamelost);

        btnOn = (ImageButton)findViewById(R.id.btnsound);
        btnMute = (ImageButton)findViewById(R.id.btnmute);

        // The first icon shown follows the stored sound preference.
        if(parameterPassing.IsSound)
        {
            btnOn.setVisibility(View.VISIBLE);
            btnMute.setVisibility(View.GONE);
        }
        else
        {
            btnOn.setVisibility(View.GONE);
            btnMute.setVisibility(View.VISIBLE);
        }

        // Tapping the sound-on icon slides it right by its own width over 250 ms, swaps in the
        // mute icon and turns sound off for every IsSound check in this class.
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                TranslateAnimation Anim = new TranslateAnimation(0, v.getWidth(), 0, 0);
                Anim.setDuration(250);
                v.startAnimation(Anim);

                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
                parameterPassing.IsSound=false;
            }
        });

        // Mirror of the handler above: it shows the sound-on icon and turns sound back on.
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TranslateAnimation Anim = new TranslateAnimation(0, v.getWidth(), 0, 0);
                Anim.setDuration(250);
                v.startAnimation(Anim);

                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
                parameterPassing.IsSound=true;
            }
        });
        Typeface fonttxtheader = Typeface.createFromAsset(getAssets(), "font/Halo3.ttf");
        Typeface fonthtimer = Typeface.createFromAsset(getAssets(), "font/digital-7.ttf");

        TextView txtheader = (TextView) findViewById(R.id.txtheader);
        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txtheader.setTypeface(fonttxtheader);
        txttimervalue.setTypeface(fonthtimer);



        // Initialize variables
        UserInputNumberList=new ArrayList<>();
        // The tap list is created just above this line, before any handler can add to it or clear
        // it.
        btnrefresh=(ImageView) findViewById(R.id.btnrefreshtimer);
        btngetColored1=(Button)findViewById(R.id.btn1);
        btngetColored2=(Button)findViewById(R.id.btn2);
        btngetColored3=(Button)findViewById(R.id.btn3);
        btngetColored4=(Button)findViewById(R.id.btn4);
        btngetColored5=(Button)findViewById(R.id.btn5);
        btngetColored6=(Button)findViewById(R.id.btn6);
        btngetColored7=(Button)findViewById(R.id.btn7);
        btngetColored8=(Button)findViewById(R.id.btn8);
        btngetColored9=(Button)findViewById(R.id.btn9);
        btngetColored10 = (Button)findViewById(R.id.btn10);
        btnbackbutton = (ImageButton)findViewById(R.id.backToMain);

        // Set visible as gone
        btnrefresh.setVisibility(View.GONE);
        // Shuffle button number
        ShuffleNumberofbutton();

        // Set button color before start
        BeforeColored();

        //Set Countdown
        TimerCountDown();

        //Call Delaymethod to automatically fill color
        DelayMethod();

        //layout button back to main page
        btnbackbutton.setOnClickListener(new View.OnClickListener() {
            // Back control: bounces itself, clears the splash-ad flag and opens homepage, then
            // finishes only this activity, whereas onBackPressed uses finishAffinity.
            @Override
            public void onClick(View v) {

                // Clears taps so far. Leaving finishes this activity.
                UserInputNumberList.clear();
                animation = AnimationUtils.loadAnimation(TenCircle.this, R.anim.bounceeffect);
                animation.reset();
                btnbackbutton.startAnimation(animation);
                animation.setFillAfter(false);

                parameterPassing.IsSplashAdsDisplayed=false;
                Intent intent= new Intent(TenCircle.this,homepage.class);
                startActivity(intent);
                finish();


            }
        });
        // Starts a new round mid-game. It slides the icon out over 500 ms and hides it, clears the
        // taps, counter and gate, and sets the result code to "0". It then runs the same shuffle,
        // colour, countdown and delay sequence as onCreate and makes all ten buttons visible
        // again.
        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranslateAnimation Anim = new TranslateAnimation(0, v.getWidth(), 0, 0);
                Anim.setDuration(500);
                v.startAnimation(Anim);
                UserInputNumberList.clear();
                // Result code "0" here; the tenth-tap branches set "1" for a correct order and "2"
                // otherwise.
                parameterPassing.strimageId="0";
                // The gate closes again, so taps are ignored until the new DelayMethod call fires
                // FillColor.
                FalseClick=0;
                checkIsCorrect=0;
                v.setVisibility(View.GONE);
                // BeforeColored runs after the shuffle and restores the circle background that
                // tapped buttons lost.
                ShuffleNumberofbutton();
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
                btngetColored9.setVisibility(View.VISIBLE);
                btngetColored10.setVisibility(View.VISIBLE);
            }
        });
        // Every button handler follows this shape and differs only in which button it reads and
        // hides. Taps before FillColor do nothing. After that, a tap plays the click, appends this
        // button's number and, on the tenth entry, grades the order and shows the result dialog.
        // The button is then blanked and made invisible, so it stops receiving taps for the rest
        // of the round.
        btngetColored1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(FalseClick==1)
                {
                    // The click plays only when the shared sound flag is on.
                    if(parameterPassing.IsSound){
                        // If the previous click is still sounding, that player is left to finish
                        // and release itself on completion, and a fresh player takes the field so
                        // clicks can overlap.
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    // The label text is always one of "1" to "10" from the shuffle, so the
                    // parseInt in the grading loop always gets a number.
                    UserInputNumberList.add(btngetColored1.getText().toString());
                    // This is reached exactly on the tenth tap, because each button hides itself
                    // after one tap and the list is cleared after grading.
                    if(UserInputNumberList.size()==10){
                        // The 1-based position i is compared with entry i-1. A match adds one and
                        // a miss resets the count, so the total is 10 only when there is no miss
                        // and the count started at zero. Example: taps 1,2,3,5,4,6,7,8,9,10 count
                        // 1,2,3, drop to 0 at positions 4 and 5, then climb to 5, which gives the
                        // "2" branch.
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        // Correct order: store the time, clear the taps, then set result code "1"
                        // and open dialog "1" with this activity as its host.
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            // Any other count takes the same steps with "2".
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    // A plain white ShapeDrawable replaces the circle, and INVISIBLE keeps the
                    // button's space in the layout so the other buttons do not shift. This also
                    // runs on the tenth tap, after the dialog has been opened.
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored1.setBackground(shape);
                    btngetColored1.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Same flow as the first button's handler, reading and hiding btn2.
        btngetColored2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored2.getText().toString());

                    // Grading happens in whichever handler receives the tenth tap, so all ten
                    // copies of this block must stay identical.
                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored2.setBackground(shape);
                    btngetColored2.setVisibility(View.INVISIBLE);
                }

            }
        });
        // Same flow as the first button's handler, reading and hiding btn3.
        btngetColored3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored3.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored3.setBackground(shape);
                    btngetColored3.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as the first button's handler, reading and hiding btn4.
        btngetColored4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored4.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored4.setBackground(shape);
                    btngetColored4.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as the first button's handler, reading and hiding btn5.
        btngetColored5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored5.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored5.setBackground(shape);
                    btngetColored5.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as the first button's handler, reading and hiding btn6.
        btngetColored6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored6.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored6.setBackground(shape);
                    btngetColored6.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as the first button's handler, reading and hiding btn7.
        btngetColored7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored7.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored7.setBackground(shape);
                    btngetColored7.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as the first button's handler, reading and hiding btn8.
        btngetColored8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored8.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored8.setBackground(shape);
                    btngetColored8.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Same flow as the first button's handler, reading and hiding btn9.
        btngetColored9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored9.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored9.setBackground(shape);
                    btngetColored9.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Same flow as the first button's handler, reading and hiding btn10.
        btngetColored10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FalseClick==1)
                {
                    if(parameterPassing.IsSound){
                        if (mp.isPlaying()) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(TenCircle.this, R.raw.buttonsound);//re-initialize the player


                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored10.getText().toString());

                    if(UserInputNumberList.size()==10){
                        for( int i=1; i<=UserInputNumberList.size(); i++ ) {
                            if(i==Integer.parseInt(String.valueOf(UserInputNumberList.get(i-1)))) {
                                checkIsCorrect++;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==10)
                        {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialogTen().showDialog(TenCircle.this,"1");
                        }
                        else{
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialogTen().showDialog(TenCircle.this,"2");
                        }

                    }
                    ShapeDrawable shape = new ShapeDrawable ();
                    shape.getPaint().setColor(Color.parseColor("#ffffff"));
                    btngetColored10.setBackground(shape);
                    btngetColored10.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Clears the recorded taps and opens homepage. Unlike the back paths, it does not finish this
     * activity or reset the splash-ad flag.
     */
    public void redirectPage(){
        UserInputNumberList.clear();
        Intent intent= new Intent(TenCircle.this,homepage.class);
        startActivity(intent);
    }

    /**
     * Same reset as the refresh handler, but without the slide animation and without touching the
     * result code. It shows all ten buttons, closes the gate, zeroes the counter and taps, and
     * hides refresh. It then shuffles, restores the colours and restarts the countdown and the
     * 14-second delay.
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
        btngetColored9.setVisibility(View.VISIBLE);
        btngetColored10.setVisibility(View.VISIBLE);
        // The gate must be closed before DelayMethod runs again, so taps during the new memorise
        // phase are ignored.
        FalseClick=0;
        checkIsCorrect=0;
        UserInputNumberList.clear();
        btnrefresh.setVisibility(View.GONE);
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();

    }

    /**
     * Plays the win sound when sound is on. A player that is already playing is stopped, released
     * and replaced, so the sound restarts from the beginning; the new instance is the one
     * onDestroy later releases.
     */
    public void gameWin(){
        if(parameterPassing.IsSound) {
            if (mpwin.isPlaying()) {
                mpwin.stop();
                mpwin.release();
                mpwin = MediaPlayer.create(TenCircle.this, R.raw.gamewin1);//re-initialize the player
            }
            mpwin.start();
        }
    }
    /**
     * Same as gameWin, using the lose sound and mplost.
     */
    public void gameLost(){
        if(parameterPassing.IsSound) {
            if (mplost.isPlaying()) {
                mplost.stop();
                mplost.release();
                mplost = MediaPlayer.create(TenCircle.this, R.raw.gamelost);//re-initialize the player
            }
            mplost.start();
        }
    }
}
