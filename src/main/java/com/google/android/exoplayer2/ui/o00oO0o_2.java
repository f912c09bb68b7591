package com.google.android.exoplayer2.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

/**
 * Click listener; kind selects the behaviour and fixes the type target must have.
 */
public final class o00oO0o_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public o00oO0o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The unlock dialog's close button: the dialog closes and nothing is unlocked.
                ((RingtoneUnlockDialog) this.target).dismissSafely();
                return;
            default:
                // A preview page's back arrow acts as the Back key, so the screen's own
                // onBackPressed (with its exit animation) runs.
                ((PreviewActivity.WallPaperAdapter) this.target).activity.onBackPressed();
                return;
        }
    }
}
