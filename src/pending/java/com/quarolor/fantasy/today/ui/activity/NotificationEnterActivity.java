/*
 * Screen opened from a notification that reads the page type from the key_page extra and closes
 * itself. For types 0x10 and 0x100 it brings MainActivity to the front. If a festival was passed
 * in key_festival, it logs a click event and opens that festival. Other page types just close the
 * screen.
 */
package com.quarolor.fantasy.today.ui.activity;

import android.content.Intent;

import com.github.dranorix.beans.ResponseFestival;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

import app.analytics.EventLogger;

import app.common.FestivalUtils;

public class NotificationEnterActivity extends BaseActivity {
    public int pageType;

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case, so the screen only closes.
        pageType = intent.getIntExtra("key_page", 0);
        Intent goToMain = new Intent(App.holder.getContext(), MainActivity.class);
        // finish only marks this activity to close, so the startActivity and openFestival calls
        // below still run from it.
        finish();
        switch (pageType) {
            case 0x10:
            case 0x100:
                // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes the screens
                // above it, instead of stacking a new copy.
                goToMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                  | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(goToMain);
                final ResponseFestival festival = (ResponseFestival) intent.getSerializableExtra("key_festival");
                if (festival != null) {
                    EventLogger.logEventWithTwoParams(
                            "subscribe_page", "festival", "notice-" + festival.getFestivalName(),
                            "interaction", "click");
                    FestivalUtils.openFestival(this, festival);
                }
                break;
        }
    }

    @Override
    public final int getLayoutResId() {
        // 0 is returned as the layout id because this screen shows no content of its own.
        return 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
