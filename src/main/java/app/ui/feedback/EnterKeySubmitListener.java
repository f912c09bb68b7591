package app.ui.feedback;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * The keyboard's enter or send action on the feedback input sends the feedback, as the send
 * button does, once that button is enabled.
 */
public final class EnterKeySubmitListener implements TextView.OnEditorActionListener {
    public final FeedBackActivity activity;

    public EnterKeySubmitListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE && !enter) {
            return false;
        }
        if (activity.sendButton.isEnabled()) {
            activity.onClick(activity.sendButton);
        }
        return true;
    }
}
