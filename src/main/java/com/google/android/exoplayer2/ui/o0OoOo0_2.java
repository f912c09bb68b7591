package com.google.android.exoplayer2.ui;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity;

/**
 * Click listener; kind selects the behaviour and fixes the type target must have.
 */
public final class o0OoOo0_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public o0OoOo0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                // The collection picker's title text. Nothing around it tells more than that it
                // sits in the header beside the close icon, so it closes the picker the same way,
                // without a result; the selection is returned only through the done button.
                ((CollectionActivity) this.target).finish();
                return;
        }
    }
}
