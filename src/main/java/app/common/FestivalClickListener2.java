/*
 * Click handler that logs a fixed event through the app's actions object, then opens the festival
 * it was built with from the given activity via FestivalUtils.openFestival.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;

import app.bridge.AppEnvironment;

import app.strings.StringDecoder;

public final class FestivalClickListener2 implements View.OnClickListener {
    public final Activity activity;
    public final ResponseFestival festival;

    public FestivalClickListener2(Activity activity, ResponseFestival festival) {
        this.activity = activity;
        this.festival = festival;
    }

    @Override
    public void onClick(View v) {
        Activity activity = this.activity;
        ResponseFestival festival = this.festival;
        // Logging runs before opening, so the event is recorded even when opening the festival
        // fails.
        AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-48303008670848L));
        FestivalUtils.openFestival(activity, festival);
    }
}
