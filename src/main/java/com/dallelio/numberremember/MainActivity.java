/*
 * Runs one round of a memory game: four round buttons show the numbers 1 to 4 in shuffled order
 * for three seconds, are then recoloured, and the player must tap them in ascending order.
 * onCreate wires the views and listeners, then starts the first round by calling
 * ShuffleNumberofbutton, BeforeColored, TimerCountDown and DelayMethod in that order. The delayed
 * FillColor starts the elapsed-time clock and sets FalseClick to 1, which is what lets button taps
 * count. Each tap appends the button's label to UserInputNumberList and hides the button; the
 * fourth tap compares labels with positions 1 to 4, records elapsed seconds in parameterPassing
 * and shows ViewDialog with "1" for a full match or "2" otherwise. Round state lives in
 * FalseClick, checkIsCorrect, UserInputNumberList and tStart, which the refresh button and
 * refreshGame reset before starting a new round the same way.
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

public class MainActivity extends AppCompatActivity {
    /**
     * Labels of the tapped buttons, as strings, in tap order. It reaches four entries only once
     * every button has been tapped, because each tapped button is made invisible. It is cleared
     * after each evaluation and on refresh, back and redirect.
     */
    ArrayList UserInputNumberList;

    public Button btngetColored1,btngetColored2,btngetColored3,btngetColored4;
    public ImageView btnrefresh;
    public TextView txttimervalue;
    public Animation animation;

    public ImageButton btnbackbutton,btnOn,btnMute;

    /**
     * Gate for the number buttons: 0 while the numbers are being shown and right after a refresh,
     * 1 once FillColor runs. Taps while it is 0 are ignored entirely, with no sound and nothing
     * recorded.
     */
    int FalseClick=0;
    /**
     * Count of matching positions built during the fourth-tap check; only 4 counts as a win. Only
     * the refresh button and refreshGame set it back to 0, not the check itself.
     */
    int checkIsCorrect=0;

    private int currentApiVersion;

    /**
     * Click-sound player; the tap handlers may replace it with a fresh instance while an earlier
     * one is still playing.
     */
    MediaPlayer mp;
    MediaPlayer mpwin;
    MediaPlayer mplost;
    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    public void onBackPressed() {
        parameterPassing.IsSplashAdsDisplayed=false;
        startActivity(new Intent(MainActivity.this, homepage.class));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation bar colour and the light navigation bar appearance are applied only on
        // Lollipop and later, where setNavigationBarColor exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(ContextCompat.getColor(getApplicationContext(),R.color.splashbottonNavitemColor));
            View decor = this.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        StartAppAd.disableAutoInterstitial();
        setContentView(R.layout.activity_main);

        // Hide all navigation bars
        currentApiVersion = android.os.Build.VERSION.SDK_INT;

        // Immersive sticky full-screen flags. The same value is reapplied by the listener below,
        // which is why it is final and captured by the anonymous class.
        final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;

// This work only for android 4.4+
        if(currentApiVersion >= Build.VERSION_CODES.KITKAT){



            getWindow().getDecorView().setSystemUiVisibility(flags);

            // Hide the bars again whenever they become visible
            final View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener()
            {

                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Reapplies the flags only when the system has cleared the full-screen bit,
                    // for example after the user swipes the bars in. Other visibility changes are
                    // left alone, so the listener does not keep re-triggering itself.
                    if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
                    {
                        decorView.setSystemUiVisibility(flags);
                    }
                }
            });
        }

        // Each player is created once here and released in onDestroy; the tap handlers and
        // gameWin/gameLost may swap in new instances later.
        mp = MediaPlayer.create(this, R.raw.buttonsound);
        mpwin = MediaPlayer.create(this, R.raw.gamewin1);
        mplost = MediaPlayer.create(this, R.raw.gamelost);

        btnOn = (ImageButton) findViewById(R.id.btnsound);
        btnMute = (ImageButton) findViewById(R.id.btnmute);

        // The sound toggle reflects the shared parameterPassing.IsSound flag: the on button shows
        // when sound is enabled, the mute button when it is disabled, and exactly one of the two
        // is visible.
        if(parameterPassing.IsSound){
            btnOn.setVisibility(View.VISIBLE);
            btnMute.setVisibility(View.GONE);
        }
        else {
            btnOn.setVisibility(View.GONE);
            btnMute.setVisibility(View.VISIBLE);
        }

        // Slides the tapped icon right by its own width over 250 ms, then swaps to the mute button
        // and turns sound off. Because the flag lives in parameterPassing, every sound check in
        // this activity sees the change and it carries across screens.
        btnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = new TranslateAnimation(0, v.getWidth(), 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
                animation.setDuration(250);
                v.startAnimation(animation);

                btnOn.setVisibility(View.GONE);
                btnMute.setVisibility(View.VISIBLE);
                parameterPassing.IsSound = false;
            }
        });

        // Mirror of the handler above: shows the on button and turns sound back on.
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = new TranslateAnimation(0, v.getWidth(), 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
                animation.setDuration(250);
                v.startAnimation(animation);

                btnOn.setVisibility(View.VISIBLE);
                btnMute.setVisibility(View.GONE);
                parameterPassing.IsSound = true;
            }
        });

        Typeface myTypeface1 = Typeface.createFromAsset( getAssets(), "font/Halo3.ttf");
        Typeface myTypeface3 = Typeface.createFromAsset( getAssets(), "font/digital-7.ttf");

        TextView myTextView = (TextView) findViewById(R.id.txtheader);
        myTextView.setTypeface(myTypeface1);

        txttimervalue = (TextView) findViewById(R.id.txttimer);
        txttimervalue.setTypeface(myTypeface3);

        // Created before the first round so a tap can never find the list null.
        UserInputNumberList = new ArrayList();
        btnrefresh=(ImageView)findViewById(R.id.btnrefreshtimer);
        btngetColored1=(Button)findViewById(R.id.btn1);
        btngetColored2=(Button)findViewById(R.id.btn2);
        btngetColored3=(Button)findViewById(R.id.btn3);
        btngetColored4=(Button)findViewById(R.id.btn4);
        btnbackbutton=(ImageButton)findViewById(R.id.backToMain);
        // Refresh stays hidden until FillColor shows it, so a new round cannot be started while
        // the numbers are still on display.
        btnrefresh.setVisibility(View.GONE);

        // Order matters here. The shuffle sets the labels before BeforeColored shows them in
        // white. TimerCountDown and DelayMethod both run 3000 ms, so the reveal phase ends just as
        // the timer shows "00".
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();

        btnbackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Discards any taps, plays the bounce and returns to homepage. Unlike
                // onBackPressed, this finishes only this activity.
                UserInputNumberList.clear();
                animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounceeffect);
                animation.reset();
                btnbackbutton.startAnimation(animation);
                animation.setFillAfter(false);
                parameterPassing.IsSplashAdsDisplayed=false;
                startActivity(new Intent(MainActivity.this, homepage.class));
                finish();
            }
        });


        btnrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Slides the icon out over 500 ms, then resets every round field, including
                // strimageId to "0", before hiding itself and rerunning the four start-up steps.
                // FalseClick goes to 0 first, so the visible buttons ignore taps until the new
                // FillColor fires 3 s later.
                Animation animation = new TranslateAnimation(0, view.getWidth(), 0, 0); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
                animation.setDuration(500);
                view.startAnimation(animation);


                UserInputNumberList.clear();
                parameterPassing.strimageId="0";
                FalseClick=0;
                checkIsCorrect=0;
                view.setVisibility(View.GONE);
                ShuffleNumberofbutton();
                BeforeColored();
                TimerCountDown();
                DelayMethod();
                // Buttons hidden by taps in the previous round are shown again; BeforeColored has
                // already replaced their dark ShapeDrawable background with the circle drawable.
                btngetColored1.setVisibility(View.VISIBLE);
                btngetColored2.setVisibility(View.VISIBLE);
                btngetColored3.setVisibility(View.VISIBLE);
                btngetColored4.setVisibility(View.VISIBLE);

                // Reapplies the UI flags stored in parameterPassing.mUIFlag, a value not set
                // anywhere in this class.
                getWindow().getDecorView().setSystemUiVisibility(parameterPassing.mUIFlag);
            }
        });

        // Button click
        btngetColored1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps count only after FillColor has set FalseClick to 1.
                if (FalseClick == 1) {
                    if(parameterPassing.IsSound==true) {
                        // If the previous click sound is still playing, that player is left to
                        // finish and releases itself on completion. A new player takes its place,
                        // so rapid taps can overlap their sounds.
                        if (mp.isPlaying() == true) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(MainActivity.this, R.raw.buttonsound);
                        }
                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored1.getText().toString());
                    // Evaluated on the fourth tap only: position lp (1 to 4) must hold the label
                    // lp. A mismatch resets the count to 0, but later matches still add to it, so
                    // only four matches in a row reach 4. For example, taps 1,2,3,4 give 1,2,3,4
                    // and win, while taps 2,1,3,4 give 0,0,1,2 and lose.
                    if(UserInputNumberList.size()==4){
                        for (int lp = 1; lp <= UserInputNumberList.size(); lp++){
                            if(lp==(Integer.parseInt(String.valueOf(UserInputNumberList.get(lp-1))))){
                                checkIsCorrect=checkIsCorrect +1;
                            }
                            else{
                                checkIsCorrect=0;
                            }
                        }
                        if(checkIsCorrect==4) {
                            // Elapsed seconds are stored before the dialog opens. strimageId and
                            // the dialog argument both carry "1" for a win and "2" for a loss.
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialog().showDialog(MainActivity.this,"1");
                        }
                        else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialog().showDialog(MainActivity.this,"2");
                        }
                    }

                    // The tapped button is repainted with a plain #182522 shape and made
                    // INVISIBLE, not GONE. It keeps its layout space, so the other buttons do not
                    // shift, and it cannot be tapped again this round.
                    ShapeDrawable buttonShape = new ShapeDrawable();
                    buttonShape.getPaint().setColor(Color.parseColor("#182522"));
                    btngetColored1.setBackground(buttonShape);
                    btngetColored1.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Button click
        btngetColored2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the first button's handler, using this button's label.
                if (FalseClick == 1) {
                    if(parameterPassing.IsSound==true) {
                        if (mp.isPlaying() == true) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(MainActivity.this, R.raw.buttonsound);
                        }

                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored2.getText().toString());
                    if(UserInputNumberList.size()==4){
                        for (int lp = 1; lp <= UserInputNumberList.size(); lp++){
                            if(lp==(Integer.parseInt(String.valueOf(UserInputNumberList.get(lp-1))))){
                                checkIsCorrect=checkIsCorrect +1;
                            }
                            else{
                                checkIsCorrect=0;

                            }
                        }
                        if(checkIsCorrect==4) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialog().showDialog(MainActivity.this,"1");
                        }
                        else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialog().showDialog(MainActivity.this,"2");
                        }
                    }

                    ShapeDrawable buttonShape = new ShapeDrawable();
                    buttonShape.getPaint().setColor(Color.parseColor("#182522"));
                    btngetColored2.setBackground(buttonShape);
                    btngetColored2.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Button click
        btngetColored3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the first button's handler, using this button's label.
                if (FalseClick == 1) {
                    if(parameterPassing.IsSound==true) {
                        if (mp.isPlaying() == true) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(MainActivity.this, R.raw.buttonsound);
                        }

                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored3.getText().toString());
                    if(UserInputNumberList.size()==4){
                        for (int lp = 1; lp <= UserInputNumberList.size(); lp++){
                            if(lp==(Integer.parseInt(String.valueOf(UserInputNumberList.get(lp-1))))){
                                checkIsCorrect=checkIsCorrect +1;
                            }
                            else{
                                checkIsCorrect=0;

                            }
                        }
                        if(checkIsCorrect==4) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialog().showDialog(MainActivity.this,"1");
                        }
                        else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialog().showDialog(MainActivity.this,"2");
                        }
                    }

                    ShapeDrawable buttonShape = new ShapeDrawable();
                    buttonShape.getPaint().setColor(Color.parseColor("#182522"));
                    btngetColored3.setBackground(buttonShape);
                    btngetColored3.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Button click
        btngetColored4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same flow as the first button's handler, using this button's label.
                if (FalseClick == 1) {
                    if(parameterPassing.IsSound==true) {
                        if (mp.isPlaying() == true) {
                            mp.setOnCompletionListener(MediaPlayer::release);
                            mp = MediaPlayer.create(MainActivity.this, R.raw.buttonsound);
                        }

                        mp.start();
                    }
                    UserInputNumberList.add(btngetColored4.getText().toString());
                    if(UserInputNumberList.size()==4){
                        for (int lp = 1; lp <= UserInputNumberList.size(); lp++){
                            if(lp==(Integer.parseInt(String.valueOf(UserInputNumberList.get(lp-1))))){
                                checkIsCorrect=checkIsCorrect +1;
                            }
                            else{
                                checkIsCorrect=0;

                            }
                        }
                        if(checkIsCorrect==4) {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="1";
                            new ViewDialog().showDialog(MainActivity.this,"1");
                        }
                        else {
                            EndElapsetime();
                            UserInputNumberList.clear();
                            parameterPassing.strimageId="2";
                            new ViewDialog().showDialog(MainActivity.this,"2");

                        }
                    }

                    ShapeDrawable buttonShape = new ShapeDrawable();
                    buttonShape.getPaint().setColor(Color.parseColor("#182522"));
                    btngetColored4.setBackground(buttonShape);
                    btngetColored4.setVisibility(View.INVISIBLE);


                }
            }
        });
    }

    // redirect page
    public void redirectPage(){
        // Clears the taps and opens FiveCircle without finishing this activity.
        UserInputNumberList.clear();
        startActivity(new Intent(MainActivity.this, FiveCircle.class));
    }

    // Refresh the game
    public void refreshGame(){

        // Same reset and restart as the refresh button's handler, but without its slide animation,
        // the strimageId reset or reapplying the UI flags.
        FalseClick=0;
        checkIsCorrect=0;
        UserInputNumberList.clear();
        btnrefresh.setVisibility(View.GONE);
        ShuffleNumberofbutton();
        BeforeColored();
        TimerCountDown();
        DelayMethod();
        btngetColored1.setVisibility(View.VISIBLE);
        btngetColored2.setVisibility(View.VISIBLE);
        btngetColored3.setVisibility(View.VISIBLE);
        btngetColored4.setVisibility(View.VISIBLE);
    }

    // Timer count down
    public void TimerCountDown(){
        // Three-second countdown ticking once per second. Integer division truncates, so 2999 ms
        // left shows "2", and onFinish writes "00".
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                txttimervalue.setText(""+millisUntilFinished / 1000);
            }
            public void onFinish() {
                txttimervalue.setText("00");
            }
        }.start();
    }

    // Before Colored
    public void BeforeColored(){
        // Reveal phase: white text on the circle drawable makes the shuffled labels readable.
        btngetColored1.setTextColor(Color.parseColor("#ffffff"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored2.setTextColor(Color.parseColor("#ffffff"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored3.setTextColor(Color.parseColor("#ffffff"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored4.setTextColor(Color.parseColor("#ffffff"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn1_color);
    }

    // Delay Method
    public void DelayMethod(){
        // A Handler built with no argument binds to the calling thread's looper. Every call here
        // comes from onCreate or a click handler, so FillColor runs on the UI thread, where views
        // may be changed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 3000 ms later, matching the countdown length.
                FillColor();

            }
        }, 3000);
    }

    // Fill Color
    public void FillColor(){

        // The elapsed-time clock starts when taps become possible, so the three-second reveal is
        // not counted.
        StartElapsetime();

        // Text colour switches from white to #182522 while the circle drawable stays the same.
        btngetColored1.setTextColor(Color.parseColor("#182522"));
        btngetColored1.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored2.setTextColor(Color.parseColor("#182522"));
        btngetColored2.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored3.setTextColor(Color.parseColor("#182522"));
        btngetColored3.setBackgroundResource(R.drawable.circle_btn1_color);

        btngetColored4.setTextColor(Color.parseColor("#182522"));
        btngetColored4.setBackgroundResource(R.drawable.circle_btn1_color);

        // Taps are enabled and refresh is shown only after the recolouring above.
        FalseClick=1;
        btnrefresh.setVisibility(View.VISIBLE);
    }

    // Shuffle number of buttons
    public void ShuffleNumberofbutton(){

        // Shuffles the boxed values 1 to 4 with Collections.shuffle, so any of the 24 orders can
        // come up. Labels go onto the buttons as strings and are parsed back to int during the
        // check.
        Integer[] numbers = new Integer[] { 1, 2, 3, 4};
        ArrayList shuffleNumber = new ArrayList<>(Arrays.asList(numbers));
        Collections.shuffle(shuffleNumber);

        // Looks the buttons up again by the same ids onCreate used, so the fields keep pointing at
        // the same views.
        btngetColored1 = (Button) findViewById(R.id.btn1);
        btngetColored2 = (Button) findViewById(R.id.btn2);
        btngetColored3 = (Button) findViewById(R.id.btn3);
        btngetColored4 = (Button) findViewById(R.id.btn4);

        btngetColored1.setText(String.valueOf(shuffleNumber.get(0))) ;
        btngetColored2.setText(String.valueOf(shuffleNumber.get(1))) ;
        btngetColored3.setText(String.valueOf(shuffleNumber.get(2))) ;
        btngetColored4.setText(String.valueOf(shuffleNumber.get(3))) ;

        // One animation instance is loaded and started on all four buttons, so they bounce
        // together.
        animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounceeffect);
        animation.reset();
        btngetColored1.startAnimation(animation);
        btngetColored2.startAnimation(animation);
        btngetColored3.startAnimation(animation);
        btngetColored4.startAnimation(animation);
        animation.setFillAfter(false);
    }

    public void gameWin(){

        // If the win sound is already playing, the player is stopped, released and recreated so
        // the sound restarts from the beginning; the field then holds the new instance that
        // onDestroy releases.
        if(parameterPassing.IsSound==true) {
            if (mpwin.isPlaying() == true) {
                mpwin.stop();
                mpwin.release();
                mpwin = MediaPlayer.create(MainActivity.this, R.raw.gamewin1);
            }

            mpwin.start();
        }

    }

    public void gameLost(){

        // Same restart logic as gameWin, for the loss sound.
        if(parameterPassing.IsSound==true) {
            if (mplost.isPlaying() == true) {
                mplost.stop();
                mplost.release();
                mplost = MediaPlayer.create(MainActivity.this, R.raw.gamelost);
            }

            mplost.start();
        }
    }

    /**
     * Start instant in System.nanoTime units, set by FillColor; it stays 0 until the first reveal
     * ends.
     */
    long tStart = 0;

    public void StartElapsetime(){

        tStart = System.nanoTime();
    }

    public void EndElapsetime(){

        // nanoTime is monotonic, so changes to the wall clock do not affect the result. The
        // difference is converted to seconds as a double: 2,500,000,000 ns gives 2.5.
        long tEnd = System.nanoTime();
        long tDelta = tEnd - tStart;
        parameterPassing.totaltimeforLevel = tDelta / (double) 1000000000;
    }


}
