/*
 * Acts as a pass-through screen opened from a notification: it reads an entry type, calls onPause
 * on the app's actions and closes itself at once. Only type 256 leads anywhere. It brings
 * MainActivity to the front, then logs and opens the festival carried in the intent, if any. A
 * missing extra reads as 0, so the screen just closes.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.github.dranorix.beans.ResponseFestival;
import com.quarolor.fantasy.today.MainActivity;

import app.bridge.AppActions;
import app.bridge.AppEnvironment;
import app.common.FestivalUtils;
import app.strings.StringDecoder;

public class NotificationEnterActivity extends Activity {
    public int enterType;

    public AppActions subscribeManager;

    static {
        // Decoded at class load; the results are not kept.
        StringDecoder.decode(-56828518753408L);
        StringDecoder.decode(-56789864047744L);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeManager = AppEnvironment.getInstance().getActions();
        Intent intencreen = getIntent();
        // Defaults to 0 when the extra is absent, which skips the 256 branch.
        enterType = intencreen.getIntExtra(StringDecoder.decode(-55303805363328L), 0);
        AppEnvironment.getInstance().getActions().onPause();
        Intent intentWallClockActivity = new Intent(this, MainActivity.class);
        // finish only marks the activity to close, so the startActivity calls below still run from
        // this context.
        finish();
        if (enterType == 256) {
            // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and removes any activities
            // above it, instead of stacking a second copy.
            intentWallClockActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intentWallClockActivity);
            ResponseFestival l = (ResponseFestival) intencreen.getSerializableExtra(StringDecoder.decode(-55265150657664L));
            // A missing festival still leaves MainActivity started; only the logging and the
            // festival screen are skipped.
            if (l != null) {
                AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-57090511758464L));
                subscribeManager.saveLog(StringDecoder.decode(-57043267118208L), StringDecoder.decode(-57116281562240L), StringDecoder.decode(-56940187903104L) + l.getFestivalName(), StringDecoder.decode(-56905828164736L), StringDecoder.decode(-56991727510656L));
                FestivalUtils.openFestival(this, l);
            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
