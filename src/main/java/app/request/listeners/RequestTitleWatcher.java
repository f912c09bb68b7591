/*
 * Mirrors the description watcher for the title field, using the same two flags on
 * RequestRingtoneActivity. titleFilled turns true for null or empty text and false otherwise.
 * Typing a title enables the submit card only if contentFilled is false, while clearing it
 * disables the card whatever the description holds.
 */
package app.request.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;

public final class RequestTitleWatcher implements TextWatcher {
    public final RequestRingtoneActivity activity;

    public RequestTitleWatcher(RequestRingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null && !s.toString().isEmpty()) {
            activity.titleFilled = false;
            if (!activity.contentFilled) {
                activity.submitCard.setCardBackgroundColor(Color.parseColor("#6A61AB"));
                activity.submitCard.setEnabled(true);
            }
            return;
        }
        activity.titleFilled = true;
        activity.submitCard.setCardBackgroundColor(Color.parseColor("#8e8e8e"));
        activity.submitCard.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
