/*
 * Produces SevenCircle's level 4 result dialog, built from the dialogseven layout on a black,
 * title-less window. msg selects win or loss. A win calls gameWin, shows the rounded seconds read
 * from parameterPassing, and lets home redirect. A loss calls gameLost and leaves only replay,
 * which calls refreshGame and reapplies the shared UI flag.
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

public class ViewDialogSeven {
    public void showDialog(final SevenCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // The feature request is made before setContentView because Android rejects window
        // features added afterwards.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is non-cancelable, so the Back key cannot close it and it waits for replay or
        // home.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialogseven);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);
        ImageView imgin = (ImageView)dialog.findViewById(R.id.imageView);

        // The win branch runs only for the exact string "1". Other values are losses, and a null
        // msg would throw.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imgin);
            activity.gameWin();
            // Rounding through %.0f turns 25.49 into "25" and 25.5 into "26". The field must be a
            // floating-point value.
            finalResultText.setText(" \uD83D\uDC4D Level 4 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
            home.setEnabled(true);
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imgin);

            activity.gameLost();
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
            // Turning home off after a loss means the dialog can be left only through replay.
            home.setEnabled(false);
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // Once the dialog is dismissed, the shared flag is set on the decor view again to
                // restore the activity's system UI.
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
