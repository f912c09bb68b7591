/*
 * Click handler for a one-star rating: stores step 1 in the dialog, fills only star3, empties the
 * rest, and updates the submit background and logo.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

import com.quarolor.fantasy.today.R;

public final class RateLevel1Listener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.step = 1;

        dialog.star3.setImageResource(R.drawable.star_full);
        dialog.star5.setImageResource(R.drawable.star_empty);
        dialog.star4.setImageResource(R.drawable.star_empty);
        dialog.star2.setImageResource(R.drawable.star_empty);
        dialog.star1.setImageResource(R.drawable.star_empty);

        // Any failure finding or styling the submit container is ignored, so the logo still
        // updates.
        try {
            dialog.cardSubmit.findViewById(R.id.submit_container)
                    .setBackground(dialog.getResources().getDrawable(R.drawable.submit_button_bg));
        } catch (Exception e) {

        }
        dialog.imageLogo.setImageResource(R.drawable.jump_2_star);
    }

    public RateLevel1Listener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
