/*
 * Click handler that logs the same event as level 3, sets the step to 4 and fills every star
 * except star1.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

import com.quarolor.fantasy.today.R;

import app.analytics.EventLogger;

public final class RateLevel4Listener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        EventLogger.logEventWithTwoParams("normal_page", "rate_window", "just_ok", "interaction", "click");
        // Stars fill in the same order as the other levels: star3, star5, star4, star2, then
        // star1.
        dialog.step = 4;

        dialog.star3.setImageResource(R.drawable.star_full);
        dialog.star5.setImageResource(R.drawable.star_full);
        dialog.star4.setImageResource(R.drawable.star_full);
        dialog.star2.setImageResource(R.drawable.star_full);
        dialog.star1.setImageResource(R.drawable.star_empty);

        try {
            dialog.cardSubmit.findViewById(R.id.submit_container)
                    .setBackground(dialog.getResources().getDrawable(R.drawable.submit_button_bg));
        } catch (Exception e) {

        }
        // Level 4 uses the same logo image as level 3.
        dialog.imageLogo.setImageResource(R.drawable.jump_3_star);
    }

    public RateLevel4Listener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
