/*
 * Opens PrivacyActivity from an AboutActivity on click; any exception from starting it is
 * swallowed.
 */
package app.ui.listener2;

import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.about.PrivacyActivity;

public final class PrivacyLinkClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public PrivacyLinkClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(activity, PrivacyActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses a PrivacyActivity already in the task and drops the
            // activities above it, instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Ignored: the privacy page could not be opened.
        }
    }
}
