/*
 * Click handler for WarningDialog. It starts a new thread running an ActionRunnable with the
 * context and the value 4, dismisses the dialog without waiting for that thread, and shows a
 * ResetBackground toast.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.loader.ActionRunnable;
import app.background2.ToastUtils;

public final class ResetBackgroundClickListener implements View.OnClickListener {

    public final WarningDialog warningDialog;
    public final Context context;

    public ResetBackgroundClickListener(WarningDialog warningDialog, Context context) {
        this.warningDialog = warningDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = warningDialog;
        Context ctx = context;
        int code = WarningDialog.DEFAULT_THEME;

        new Thread(new ActionRunnable(ctx, 4)).start();
        dialog.dismiss();
        ToastUtils.showToast("ResetBackground");
    }
}
