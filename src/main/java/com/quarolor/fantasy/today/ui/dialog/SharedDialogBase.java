/*
 * Dialog subclass that holds the DEFAULT_CODE constant read by CategoryShowDialog$2.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Dialog;

public final class SharedDialogBase extends Dialog {

    public static final int DEFAULT_CODE = 0;

    protected SharedDialogBase() {
        super(null);
    }
}
