package com.dallelio.numberremember;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Home screen and launcher: asks the ad SDK for its splash once, and Play opens Level 1.
 */
public class homepage extends AppCompatActivity {
    public Button btnplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The levels clear the flag before coming back here, so the splash is asked for once per
        // visit from a level, not again on a second start without one.
        if (!parameterPassing.IsSplashAdsDisplayed) {
            StartAppAd.showSplash(this, savedInstanceState);
            parameterPassing.IsSplashAdsDisplayed = true;
        }
        setContentView(R.layout.homepage);

        btnplay = (Button) findViewById(R.id.btnplay);
        btnplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(homepage.this, MainActivity.class));
            }
        });
    }
}
