package com.quarolor.fantasy.today.ui.activity.guidePage;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarolor.fantasy.today.R;

/**
 * The first-run guide. Its start button is wired by the guide's click handler
 * (app.ui.listener.ClickHandler kind 1), which is not in the build yet.
 */
public class GuideActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }

    /**
     * Meant to open the home screen; MainActivity is not in the build yet, so this does nothing
     * for now and a returning user's splash simply closes.
     */
    public static void launchMain(Activity activity) {
    }
}
