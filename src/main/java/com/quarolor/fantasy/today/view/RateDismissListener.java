/*
 * Same behavior as the cancel handler: a click only dismisses the rating dialog.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

public final class RateDismissListener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    public RateDismissListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
