/*
 * Click handler that records that the user chose feedback, logs the event, opens FeedBackActivity
 * through the dialog fragment and then closes the dialog.
 */
package com.quarolor.fantasy.today.view;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.SharedPreferencesUtil;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

import app.analytics.EventLogger;

public final class RateFeedbackClickListener implements View.OnClickListener {
    public final RateV2Dialog dialog;

    @Override
    public final void onClick(View v) {
        Boolean isGoFeedback = true;
        int i = RateV2Dialog.defaultStep;

        // Persists true under the has_go_gp_or_feedback key in the named preferences file, where
        // other code can read it.
        SharedPreferencesUtil.get("default_sharepreferences_file_name")
                .saveBoolean("has_go_gp_or_feedback", isGoFeedback);

        EventLogger.logEventWithTwoParams("normal_page", "rate_window", "go_feedback", "interaction", "click");
        Fragment fragment = this.dialog;
        Context context = App.holder.getContext();
        int i1 = FeedBackActivity.DEFAULT_FLAG;
        Intent intent = new Intent(context, FeedBackActivity.class);
        // The new-task flag is needed because the intent is built with the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting before dismiss keeps the fragment attached when startActivity runs, since a
        // detached fragment throws.
        fragment.startActivity(intent);
        dialog.dismiss();
    }

    public RateFeedbackClickListener(RateV2Dialog dialog) {
        this.dialog = dialog;
    }
}
