/*
 * Forwards a click on the view it is set on to RequestRingtoneActivity.onBackPressed, so that
 * control acts like the system back action.
 */
package app.request.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;

public final class RequestBackClickListener implements View.OnClickListener {
    public final RequestRingtoneActivity activity;

    public RequestBackClickListener(RequestRingtoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
