/*
 * Click handler that only dismisses the rating dialog, saving and logging nothing.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

public final class RateCancelClickListener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    public RateCancelClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
