/*
 * Keeps RequestRingtoneActivity's submit card in step with the description field. After each edit
 * contentFilled is set true for null or empty text and false otherwise, so true marks an empty
 * description. The card is enabled only when titleFilled is also false, and any empty edit
 * disables it at once.
 */
package app.request.listeners;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;

public final class RequestDescriptionWatcher implements TextWatcher {
    public final RequestRingtoneActivity activity;

    public RequestDescriptionWatcher(RequestRingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null && !s.toString().isEmpty()) {
            activity.contentFilled = false;
            if (!activity.titleFilled) {
                activity.submitCard.setCardBackgroundColor(Color.parseColor("#6A61AB"));
                activity.submitCard.setEnabled(true);
            }
            return;
        }
        activity.contentFilled = true;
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
