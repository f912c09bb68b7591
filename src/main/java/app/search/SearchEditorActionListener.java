/*
 * Starts a search from the keyboard when Enter is released in SearchActivity's name field, using
 * that field's text.
 */
package app.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {

        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        boolean isEnterPressed =
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        // Only key events with the Enter key code count. IME actions that arrive with a null event
        // return false, so the default handling still runs.
        if (!isEnterPressed) return false;

        // The Enter-down event is consumed without searching, so each press searches once, on the
        // up event.
        if (event.getAction() != KeyEvent.ACTION_UP) return true;

        String keywords = activity.etName.getText().toString();
        if (!TextUtils.isEmpty(keywords)) {
            activity.search(keywords);
        }
        return true;
    }
}
