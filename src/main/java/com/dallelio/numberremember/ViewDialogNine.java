/*
 * Displays the level 6 result for NineCircle through the dialognine layout. Which branch runs
 * depends only on whether msg equals "1", and that choice decides the picture, the activity
 * callback (gameWin or gameLost), the text, and whether home is enabled. Both buttons dismiss the
 * dialog and then hand control back to the activity.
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

public class ViewDialogNine {
    public void showDialog(final NineCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // This call must precede setContentView, because Android throws if window features are
        // requested after content exists.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is non-cancelable, Back and outside taps are ignored; closing it
        // takes a button press.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialognine);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);
        ImageView imgin = (ImageView)dialog.findViewById(R.id.imageView);


        // Only "1" selects the win branch. Every other string, including an empty one, is a loss,
        // and null would throw.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imgin);
            activity.gameWin();
            home.setEnabled(true);
            // %.0f drops the fraction with rounding, so a stored 19.7 seconds reads "20".
            finalResultText.setText(" \uD83D\uDC4D Level 6 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imgin);

            activity.gameLost();
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
            // Home stays disabled after a loss, so replay is the only working button.
            home.setEnabled(false);

        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // Restoring the shared UI flag on the decor view after dismissal brings back the
                // activity's system UI setting.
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
