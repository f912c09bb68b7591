/*
 * Dismiss listener with an empty onDismiss, for places that need a listener object.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.content.DialogInterface;

public final class DismissNoOpListener implements DialogInterface.OnDismissListener {

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Don't do anything here.
    }
}
