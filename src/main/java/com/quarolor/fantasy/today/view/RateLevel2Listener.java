/*
 * Click handler that sets the dialog's step to 2 and fills star3 and star5, emptying the other
 * three.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

import com.quarolor.fantasy.today.R;

public final class RateLevel2Listener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.step = 2;

        dialog.star3.setImageResource(R.drawable.star_full);
        dialog.star5.setImageResource(R.drawable.star_full);
        dialog.star4.setImageResource(R.drawable.star_empty);
        dialog.star2.setImageResource(R.drawable.star_empty);
        dialog.star1.setImageResource(R.drawable.star_empty);

        // Errors from the submit container lookup are swallowed so the logo image is still set.
        try {
            dialog.cardSubmit.findViewById(R.id.submit_container)
                    .setBackground(dialog.getResources().getDrawable(R.drawable.submit_button_bg));
        } catch (Exception e) {

        }
        // Levels 1 and 2 share the same logo image.
        dialog.imageLogo.setImageResource(R.drawable.jump_2_star);
    }

    public RateLevel2Listener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
