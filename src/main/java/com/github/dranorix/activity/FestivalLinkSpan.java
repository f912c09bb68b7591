/*
 * Makes a stretch of text clickable. A tap opens the URL held in a string resource, through the
 * owning FestivalActivity.
 */
package com.github.dranorix.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public final class FestivalLinkSpan extends ClickableSpan {
    public final FestivalActivity activity;

    public FestivalLinkSpan(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View view) {
        this.activity.openUrl(this.activity.getString(2131886432));
    }
}
