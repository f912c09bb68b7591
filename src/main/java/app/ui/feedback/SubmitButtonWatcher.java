package app.ui.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * Enables the send button of the feedback screen only while the feedback text has something
 * besides blanks; otherwise it is half-transparent and disabled, as the screen starts.
 */
public final class SubmitButtonWatcher implements TextWatcher {
    public final FeedBackActivity activity;

    public SubmitButtonWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        boolean hasText = s != null && !TextUtils.isEmpty(s.toString().trim());
        activity.sendButton.setAlpha(hasText ? 1f : 0.5f);
        activity.sendButton.setEnabled(hasText);
    }
}
