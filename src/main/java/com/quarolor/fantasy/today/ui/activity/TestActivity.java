/*
 * Activity that only shows the activity_test layout; its onDestroy adds nothing beyond the
 * superclass.
 */
package com.quarolor.fantasy.today.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ironsource.sdk.mediation.R;

public class TestActivity extends Activity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
