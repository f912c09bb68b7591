/*
 * Click handler that saves a log entry through the app environment's actions and then opens the
 * stored festival from the stored activity. It differs from FestivalClickListener only in the
 * encoded value passed to StringDecoder.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

import app.bridge.AppEnvironment;

import app.strings.StringDecoder;

public final class FestivalClickListenerAlt implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalClickListenerAlt(Activity activity, ResponseFestival festival) {
        this.activity = activity;
        this.festival = festival;
    }

    @Override
    public final void onClick(View view) {
        Activity localActivity = activity;
        ResponseFestival localFestival = festival;
        AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-48144094880896L));
        FestivalUtils.openFestival(localActivity, localFestival);
    }
}
