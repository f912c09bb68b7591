/*
 * Click handler for the top rating: sets the step to 5, fills all five stars, restyles the submit
 * container and sets its own logo image.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

import com.quarolor.fantasy.today.R;

public final class RateLevel5Listener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.step = 5;

        dialog.star3.setImageResource(R.drawable.star_full);
        dialog.star5.setImageResource(R.drawable.star_full);
        dialog.star1.setImageResource(R.drawable.star_full);
        dialog.star2.setImageResource(R.drawable.star_full);
        dialog.star4.setImageResource(R.drawable.star_full);

        // A missing or failing submit container is ignored rather than aborting the click.
        try {
            dialog.cardSubmit.findViewById(R.id.submit_container)
                    .setBackground(dialog.getResources().getDrawable(R.drawable.submit_button_bg));
        } catch (Exception e) {

        }
        dialog.imageLogo.setImageResource(R.drawable.jump_5_star);
    }

    public RateLevel5Listener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
