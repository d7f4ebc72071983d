/*
 * Shows the level 7 result dialog for TenCircle, inflated from dialogten. If msg is "1", it loads
 * the won image, calls gameWin, enables home, and prints the elapsed seconds taken from the shared
 * parameterPassing state. Otherwise it loads the lost image, calls gameLost, and disables home.
 * Replay resets the game through refreshGame and then restores the shared system UI flag.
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

public class ViewDialogTen {
    public void showDialog(final TenCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, since Android forbids
        // window features after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is non-cancelable, so only the replay and home buttons can close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialogten);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);
        ImageView imgin = (ImageView)dialog.findViewById(R.id.imageView);

        // This is an exact string comparison: "1" wins, and anything else, including an empty
        // string, loses. A null msg throws.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imgin);
            activity.gameWin();
            home.setEnabled(true);
            // The %.0f format rounds to whole seconds, so 59.9 appears as "60".
            finalResultText.setText(" \uD83D\uDC4D Level 7 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imgin);

            activity.gameLost();
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
            // Only replay works after a loss, because home is disabled.
            home.setEnabled(false);
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // Applying the shared flag to the decor view after dismiss restores the activity's
                // system UI setting.
                activity.getWindow().getDecorView().setSystemUiVisibility(parameterPassing.mUIFlag);
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, and only then does redirectPage take over.
                dialog.dismiss();
                activity.redirectPage();

            }
        });



        dialog.show();
    }
}
