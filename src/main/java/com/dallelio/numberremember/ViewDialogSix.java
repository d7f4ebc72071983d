/*
 * Reports SixCircle's level 3 outcome in a black, untitled, non-cancelable dialog inflated from
 * dialogsix. Comparing msg with "1" chooses the won or lost image and the matching activity
 * callback. The completion time is read from the shared parameterPassing field, and the replay and
 * home listeners send the player back into the activity.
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

public class ViewDialogSix {
    public void showDialog(final SixCircle activity, String msg){
        final Dialog dialog = new Dialog(activity);
        // Android accepts this request only before setContentView, so the call order here matters.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, outside taps and Back leave it open, and the
        // player has to choose a button.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.setContentView(R.layout.dialogsix);

        ImageView replay = (ImageView) dialog.findViewById(R.id.a);
        ImageView home = (ImageView) dialog.findViewById(R.id.b);
        ImageView imgin = (ImageView)dialog.findViewById(R.id.imageView);
        TextView finalResultText = (TextView)dialog.findViewById(R.id.finalresult);

        // Only msg equal to "1" is a win; an empty or any other string is a loss, and null throws.
        if((msg.equals("1"))){

            Glide.with(dialog.getContext())
                    .load(R.drawable.won)
                    .into(imgin);
            activity.gameWin();
            // %.0f rounds the stored seconds, so 3.2 prints as "3". It needs a floating-point
            // value.
            finalResultText.setText(" \uD83D\uDC4D Level 3 Completed in: "+String.format("%.0f", parameterPassing.totaltimeforLevel) +" Seconds");
            home.setEnabled(true);
        }else {
            Glide.with(dialog.getContext())
                    .load(R.drawable.lost)
                    .into(imgin);

            activity.gameLost();
            finalResultText.setText("\uD83D\uDC4E So Sorry..Try Again");
            // With home disabled after a loss, replay is the only way to continue.
            home.setEnabled(false);
        }
        replay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.refreshGame();
                dialog.dismiss();
                // The stored flag is set on the decor view after dismissal so the activity's
                // system UI setting comes back.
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
