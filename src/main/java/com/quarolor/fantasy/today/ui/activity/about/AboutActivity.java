/*
 * Sets up the About screen and wires click and long-click handlers on its views, each handler
 * built with this activity. It also creates a home-key detector with its own listener and releases
 * the detector in onDestroy. Each exit route (the back handler, the toolbar home item) goes
 * through finish, so all of them play the same back animation.
 */
package com.quarolor.fantasy.today.ui.activity.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.HomeKeyDetect;

import app.ads.loader.MultiClickListener;

import app.ui.listener2.ActivityClickListener;
import app.ui.listener2.AboutLongClickListener;
import app.ui.listener2.AboutHomeKeyListener;
import app.ui.listener2.TypedClickListener;
import app.ui.listener2.PrivacyLinkClickListener;

import app.common.DeviceUtils;

import org.apache.commons.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public View backButton;
    public RelativeLayout contentLayout;
    public View longClickView;
    public int flags;

    public HomeKeyDetect homeKeyDetect = null;
    public boolean homeKeyRegistered = false;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.about_page_activity);

        backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new ActivityClickListener(this, 0));
        TextView versionName = (TextView) findViewById(R.id.version_name_text_view);
        // The version name is prefixed with "V", so a version name of 1.2 shows as V1.2.
        versionName.setText("V" + DeviceUtils.getVersionName(getApplicationContext()));

        contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        View privacyPolicyTextView = findViewById(R.id.privacy_policy_text_view);
        privacyPolicyTextView.setOnClickListener(new TypedClickListener(this, 0));
        View buyFreeVersion = findViewById(R.id.buy_free_version_button);
        buyFreeVersion.setOnClickListener(new MultiClickListener(this, 1));
        longClickView = findViewById(R.id.app_name_text_view);
        View layoutResId = longClickView;
        App.AppHolder appHolder = App.holder;
        layoutResId.setOnLongClickListener(new AboutLongClickListener(this));
        contentLayout.setOnClickListener(new PrivacyLinkClickListener(this));

        // Construction failure is only logged, which leaves homeKeyDetect null; onDestroy checks
        // for that.
        try {
            homeKeyDetect = new HomeKeyDetect(this, new AboutHomeKeyListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped as well, so a failed release cannot break activity teardown.
        try {
            if (homeKeyDetect != null) {
                homeKeyDetect.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                final Intent info = new Intent();
                // -1 is Activity.RESULT_OK, sent with an empty intent before the screen closes.
                setResult(-1, info);
                finish();
                break;
        }
        // Returning true reports every menu item as handled, including ids the switch does not
        // match.
        return true;
    }

    @Override
    public final void backPressed() {
        finish();
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the back_in/back_out animation replaces the default exit
        // transition.
        this.overridePendingTransition(R.anim.back_in, R.anim.back_out);
    }
}
