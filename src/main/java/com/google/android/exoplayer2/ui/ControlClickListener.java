package com.google.android.exoplayer2.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

/**
 * Click listener; kind selects the behaviour and fixes the type target must have.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ControlClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The unlock dialog's close button: the dialog closes and nothing is unlocked.
                ((UnlockDialog) this.target).dismissSafely();
                return;
        }
    }
}
