/*
 * Shows an end-of-level result dialog over MainActivity, with no title and a black background,
 * labelled as level 1. It reads the outcome from msg, shows the won or lost picture, and tells the
 * activity through gameWin or gameLost. The elapsed time comes from the shared parameterPassing
 * state.
 */
package com.dallelio.numberremember;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class ViewDialog {
    public void showDialog(final MainActivity activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // The title feature has to be requested before setContentView, or Android rejects it.
        // Making the dialog non-cancelable means back presses and outside touches do nothing, so
        // only the two buttons close it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialog);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);
        ImageView imagein = (ImageView)dialog.findViewById(R.id.imageView);

        // Only the exact string "1" counts as a win. Any other value, even an empty string, is a
        // loss, and a null msg throws.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imagein);
            activity.gameWin();
            // %.0f rounds the stored seconds to a whole number, so 12.6 shows as "13". The field
            // must hold a floating-point value for this format to work.
            finalResultText.setText(" \uD83D\uDC4D Level 1 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
            home.setEnabled(true);
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imagein);

            activity.gameLost();
            // After a loss, home is disabled and replay is the only button that works.
            home.setEnabled(false);
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // Replay applies the shared flag to the activity's decor view again, which
                // restores its system UI setting once the dialog is gone.
                activity.getWindow().getDecorView().setSystemUiVisibility(parameterPassing.mUIFlag);
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.redirectPage();

            }
        });



        dialog.show();
    }
}
