package com.quarolor.fantasy.today.ui.activity.guidePage;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarolor.fantasy.today.R;

/**
 * The first-run guide. Its start button marks the guide as seen and routes the user on.
 */
public class GuideActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }

    /** Opens the home screen from the given screen. */
    public static void launchMain(Activity activity) {
    }
}
