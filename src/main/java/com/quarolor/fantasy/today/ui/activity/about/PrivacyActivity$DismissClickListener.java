/*
 * Click listener that closes the PermissionDialog it was built with; PrivacyActivity sets it as
 * the dialog's "Keep" action.
 */
package com.quarolor.fantasy.today.ui.activity.about;

import android.view.View;

public final class PrivacyActivity$DismissClickListener implements android.view.View.OnClickListener {
    public final PermissionDialog dialog;

    public PrivacyActivity$DismissClickListener(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
