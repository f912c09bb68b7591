package com.quarolor.fantasy.today.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.background2.MarketOpener;

/**
 * Confirms the upgrade: opens the configured download link, or this app's store page when no link
 * is set or nothing can open it, then closes the upgrade dialog.
 */
public final class UpgradeConfirmClickListener implements View.OnClickListener {
    public final UpgradeDialog dialog;

    public UpgradeConfirmClickListener(UpgradeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        boolean opened = false;
        if (!TextUtils.isEmpty(UpgradeDialog.downloadUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(UpgradeDialog.downloadUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
                opened = true;
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (!opened) {
            MarketOpener.open();
        }
        this.dialog.dismiss();
    }
}
