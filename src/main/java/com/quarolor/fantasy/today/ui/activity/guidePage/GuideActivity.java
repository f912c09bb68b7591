package com.quarolor.fantasy.today.ui.activity.guidePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;

import app.ui.listener.ClickHandler;

/**
 * The first-run guide. Its start button (the guide's click handler, kind 1) marks the guide done
 * and opens the subscribe page or the home screen.
 */
public class GuideActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guideStart).setOnClickListener(new ClickHandler(this, 1));
    }

    /** Opens the home screen. */
    public static void launchMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
