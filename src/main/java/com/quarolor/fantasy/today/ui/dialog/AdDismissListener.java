/*
 * Dismiss listener that AdDialog installs; its onDismiss does nothing.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.content.DialogInterface;

public final class AdDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
