/*
 * Screen with a back image and a "delete data" row, both routed to this activity's onClick.
 * Tapping the row builds a PermissionDialog that warns about clearing data. "Keep" only closes the
 * dialog. "Delete data" asks ActivityManager to clear the app's user data, then finishes this
 * activity and those below it in the task. The back image and the system back key both just finish
 * the screen.
 */
package com.quarolor.fantasy.today.ui.activity.about;

import android.app.ActivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

import app.background2.Flags;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ImageView backImage;
    public RelativeLayout deleteDataLayout;

    @Override
    public final int getLayoutResId() {
        return R.layout.privacy_deletedata_activity;
    }

    @Override
    public final void initViews() {
        deleteDataLayout = (RelativeLayout) findViewById(R.id.delete_data_relative_layout);
        backImage = (ImageView) findViewById(R.id.back_image);

        deleteDataLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the two fields saved in initViews.
        if (view.equals(deleteDataLayout)) {
            final PermissionDialog dialog = new PermissionDialog();
            // An empty title makes the dialog hide its title view.
            dialog.title = "";
            dialog.message = "Please attention to this: According to relevant regulations, we should delete your existing data if you are going to close it. And this app will NOT work properly.";
            PrivacyActivity$DismissClickListener dismissClickListener = new PrivacyActivity$DismissClickListener(dialog);
            dialog.negativeText = "Keep";
            dialog.negativeListener = dismissClickListener;
            View.OnClickListener positiveListener = new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // A failure to clear data is swallowed, so the screens still close below.
                    try {
                        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData(); // note: it has a return value!
                    } catch (Exception e) {
                        int code = Flags.DEFAULT_CODE;
                    }
                    // finishAffinity closes this activity and every activity beneath it in the
                    // task with the same affinity, then the dialog is dismissed.
                    finishAffinity();
                    dialog.dismiss();
                }
            };
            dialog.positiveText = "Delete data";
            dialog.positiveListener = positiveListener;
            // Cancelable: back or an outside tap closes the dialog without deleting anything.
            dialog.setCancelable(true);
            dialog.show(this.getFragmentManager(), "PrivacyDialog");
        } else if (view.equals(backImage)) {
            finish();
        }
    }
}
