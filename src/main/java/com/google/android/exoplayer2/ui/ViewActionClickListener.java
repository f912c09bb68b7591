package com.google.android.exoplayer2.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

/**
 * Click listener; kind selects the behaviour and fixes the type target must have.
 */
public final class ViewActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The primary button, shown alone in modes 2 and 4 (the free-unlock modes, like
                // the wallpaper dialog's free-unlock view): the ring is unlocked at once, the
                // dialog closes and the unlock action runs.
                UnlockDialog.unlockRingtone((UnlockDialog) this.target);
                return;
        }
    }
}
