/*
 * Builds the level 5 result dialog for EightCircle from the dialogeight layout. The msg argument
 * decides whether it shows the won or lost picture and whether it calls gameWin or gameLost. The
 * player then either replays, which refreshes the game and resets the system UI flag, or goes
 * home, which is allowed only after a win.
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

public class ViewDialogEight {
    public void showDialog(final EightCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Since the dialog cannot be cancelled, Back cannot dismiss it; the replay and home
        // buttons are the only exits.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialogeight);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);
        ImageView imagein = (ImageView)dialog.findViewById(R.id.imageView);

        // A win needs msg to be exactly "1". Any other string takes the loss path, and null throws
        // here.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imagein);
            activity.gameWin();
            // The time is formatted with no decimals and rounded, so 40.4 prints as "40".
            finalResultText.setText(" \uD83D\uDC4D Level 5 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
            home.setEnabled(true);
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imagein);

            activity.gameLost();
            home.setEnabled(false);
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                // The decor view flag from parameterPassing is applied after dismiss, so the
                // activity gets its system UI setting back.
                dialog.dismiss();
                activity.getWindow().getDecorView().setSystemUiVisibility(parameterPassing.mUIFlag);
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before control passes to redirectPage.
                dialog.dismiss();
                activity.redirectPage();

            }
        });



        dialog.show();
    }
}
