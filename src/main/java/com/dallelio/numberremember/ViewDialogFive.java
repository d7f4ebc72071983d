/*
 * Presents the level 2 outcome for FiveCircle using the dialogfive layout. A msg of "1" means a
 * win: it loads the won drawable, calls gameWin, shows the elapsed seconds, and enables home. Any
 * other msg loads the lost drawable, calls gameLost, and disables home. Replay calls refreshGame
 * and then restores the shared system UI flag.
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

public class ViewDialogFive {
    public void showDialog(final FiveCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // Requesting no title is valid only before setContentView, and Android enforces that
        // order.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be cancelled, so it stays open until replay or home is tapped.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialogfive);

        final ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        final ImageView home = (ImageView) dialog.findViewById(R.id.b);
        final ImageView imgin = (ImageView)dialog.findViewById(R.id.imageView);
        final TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);

        // The check is an exact string match, so "01" or " 1" are losses, and a null msg would
        // throw.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imgin);
            activity.gameWin();
            // String.format with %.0f prints the shared time rounded to whole seconds, so 7.5
            // becomes "8".
            finalResultText.setText(" \uD83D\uDC4D Level 2 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
            home.setEnabled(true);
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imgin);

            activity.gameLost();
            // Disabling home after a loss forces the player to use replay.
            home.setEnabled(false);
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // The stored flag is reapplied to the decor view so its system UI setting returns
                // after the dialog closes.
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
