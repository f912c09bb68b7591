/*
 * Click handler that swaps the rating panel for the feedback layout and sets the logo image.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

import com.quarolor.fantasy.today.R;

public final class RateHintClickListener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        if (dialog.ratingPanel != null) {
            dialog.ratingPanel.setVisibility(View.GONE);
        }

        // The logo changes only when the feedback layout exists; otherwise the panel is just
        // hidden.
        if (dialog.layoutFeedback != null) {
            dialog.imageLogo.setImageDrawable(dialog.getResources().getDrawable(R.drawable.jump_2_star));
            dialog.layoutFeedback.setVisibility(View.VISIBLE);
        }
    }

    public RateHintClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
