/*
 * Feedback screen that collects feedback types and free text, then hands the report to an email
 * app. onCreate wires the four option rows and the text field to listeners from app.ui.feedback,
 * each built with this activity. It also wires the send button and the toolbar to onClick. When
 * send is pressed, onClick reads the four public type flags and builds a plain-text body. The body
 * holds the chosen types, the typed text, the language, phone model, SDK level and a digit form of
 * the device id, and is sent through a mailto intent. A HomeKeyDetect callback closes the screen
 * when Home is pressed.
 */
package com.quarolor.fantasy.today.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.HomeKeyDetect;

import java.util.Locale;

import app.ui.feedback.OptionOneClickListener;
import app.ui.feedback.OptionTwoClickListener;
import app.ui.feedback.OptionThreeClickListener;
import app.ui.feedback.OptionFourClickListener;
import app.ui.feedback.SubmitButtonWatcher;
import app.ui.feedback.EnterKeySubmitListener;

import app.hash.DigitHashKt;

import app.common.DeviceUtils;

public class FeedBackActivity extends Activity implements View.OnClickListener {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public ImageView sendButton;
    public boolean typeOneSelected = false;
    public boolean typeTwoSelected = false;
    public boolean typeThreeSelected = false;
    public boolean typeFourSelected = false;
    public View typeOption1;
    public View typeOption2;
    public View typeOption3;
    public View typeOption4;
    public ImageView typeIcon1;
    public ImageView typeIcon2;
    public ImageView typeIcon3;
    public ImageView typeIcon4;
    public EditText feedbackInput;
    public Toolbar toolbar;
    public HomeKeyDetect homeKeyDetect = null;
    /**
     * Set when the recent-apps signal arrives, so the next Home signal only clears it instead of
     * closing the screen.
     */
    public boolean recentAppsOpened = false;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping anywhere on the toolbar acts as back and closes the screen.
            case R.id.toolbar:
                onBackPressed();
                break;
            case R.id.send_feedback:
                try {
                    StringBuffer sb = new StringBuffer();
                    // The type header is written only if at least one type is chosen. Types are
                    // listed in the order two, one, three, four, each followed by a blank line.
                    if (typeTwoSelected || typeOneSelected || typeThreeSelected || typeFourSelected) {
                        sb.append("Feedback type : ");
                        if (typeTwoSelected) {
                            sb.append(getText(R.string.option_two) + "\n");
                            sb.append("\n");
                        }
                        if (typeOneSelected) {
                            sb.append(getText(R.string.option_one) + "\n");
                            sb.append("\n");
                        }
                        if (typeThreeSelected) {
                            sb.append(getText(R.string.option_three) + "\n");
                            sb.append("\n");
                        }
                        if (typeFourSelected) {
                            sb.append(getText(R.string.option_four) + "\n");
                            sb.append("\n");
                        }
                    }
                    InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                    // The keyboard is hidden before the mail app comes to the front.
                    inputMethodManager.hideSoftInputFromWindow(feedbackInput.getWindowToken(), 0);
                    sb.append("Feedback : " + feedbackInput.getText().toString() + "\n");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("Language : " + Locale.getDefault().getLanguage() + "\n");
                    sb.append("Phone Model : " + Build.MODEL + "\n");
                    // Build.VERSION.SDK is the API level as a string, for example "33".
                    sb.append("System Version : " + android.os.Build.VERSION.SDK + "\n");
                    // The device id is passed through DigitHashKt.toDigits and prefixed with NO to
                    // form the feedback number.
                    sb.append("Feedback No : NO" + DigitHashKt.toDigits(DeviceUtils.getDeviceId(App.holder.getContext())) + "\n");

                    // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme.
                    // Subject and body are URI-encoded so spaces, newlines and & characters
                    // survive.
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse("mailto:" + "feedback@app.example" + "?"
                            + "subject=" + Uri.encode(getText(org.apache.commons.R.string.app_name) + " v" + DeviceUtils.getVersionName(this) + " Feedback") + "&body=" + Uri.encode(sb.toString())));
                    startActivity(data);
                    // The screen closes only after the mail app starts. Any failure is printed, a
                    // short message is shown, and the screen stays open.
                    finish();
                } catch (Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Unable to open a mail app", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        sendButton = findViewById(R.id.send_feedback);
        feedbackInput = findViewById(R.id.feedback);
        toolbar = findViewById(R.id.toolbar);
        typeIcon1 = findViewById(R.id.option_1_icon);
        typeIcon2 = findViewById(R.id.option_2_icon);
        typeIcon3 = findViewById(R.id.option_3_icon);
        typeIcon4 = findViewById(R.id.option_4_icon);

        typeOption1 = findViewById(R.id.option_1_root);
        typeOption2 = findViewById(R.id.option_2_root);
        typeOption3 = findViewById(R.id.option_3_root);
        typeOption4 = findViewById(R.id.option_4_root);
        typeOption1.setOnClickListener(new OptionOneClickListener(this));
        typeOption2.setOnClickListener(new OptionTwoClickListener(this));
        typeOption3.setOnClickListener(new OptionThreeClickListener(this));
        typeOption4.setOnClickListener(new OptionFourClickListener(this));

        feedbackInput.setOnEditorActionListener(new EnterKeySubmitListener(this));
        feedbackInput.addTextChangedListener(new SubmitButtonWatcher(this));
        // Send starts dimmed and disabled; onCreate itself never enables it again.
        sendButton.setAlpha(0.5f);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
        toolbar.setOnClickListener(this);
        // If HomeKeyDetect cannot be created, the exception is swallowed and homeKeyDetect stays
        // null, so the screen has no Home handling. onDestroy checks for that null.
        try {
            homeKeyDetect = new HomeKeyDetect(this, new HomeKeyDetect.OnHomeKeyListener() {
                @Override
                public final void onHome() {
                    // A Home signal right after recent apps only clears the flag, so the screen
                    // stays open. Any other Home signal finishes it.
                    if (recentAppsOpened) {
                        recentAppsOpened = false;
                    } else {
                        finish();
                    }
                }

                @Override
                public final void onRecentApps() {
                    recentAppsOpened = true;
                }

                @Override
                public final void onLock() {

                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters only when creation succeeded, since homeKeyDetect is null otherwise.
        if (homeKeyDetect != null) {
            homeKeyDetect.unregisterReceiver();
        }
    }

    @Override
    public final void onBackPressed() {
        // Back finishes this activity directly and does not go through the superclass.
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
