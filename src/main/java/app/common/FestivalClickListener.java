/*
 * Click handler that saves a log entry through the app environment's actions and then opens the
 * stored festival from the stored activity. This is the same work as type 0 of
 * ClickActionListener, with a different encoded log value.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

import app.bridge.AppEnvironment;

import app.strings.StringDecoder;

public final class FestivalClickListener implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalClickListener(Activity activity, ResponseFestival festival) {
        this.activity = activity;
        this.festival = festival;
    }

    @Override
    public final void onClick(View view) {
        Activity localActivity = activity;
        ResponseFestival localFestival = festival;
        AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-48247174096000L));
        FestivalUtils.openFestival(localActivity, localFestival);
    }
}
