/*
 * Click handler that closes the UpgradeDialog it was built with; UpgradeDialog attaches it to its
 * later button.
 */
package com.quarolor.fantasy.today.view;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public DismissClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

}
