/*
 * Collects a request for a new ringtone or wallpaper: a spinner picks the type, two text fields
 * take a title and a description, and the submit card sends all three as an email draft through
 * whatever mail app handles the intent. initViews wires the views, the watchers and the spinner,
 * and leaves submit disabled. dispatchTouchEvent closes the keyboard on taps outside the focused
 * field. onClick builds the mailto URI and hands it to the system.
 */
package com.quarolor.fantasy.today.ui.activity.requestNew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;

import app.request.listeners.RequestTitleWatcher;
import app.request.listeners.RequestDescriptionWatcher;
import app.request.listeners.RequestBackClickListener;

import app.analytics.EventLogger;

import app.common.DeviceUtils;

import org.apache.commons.R;

public class RequestRingtoneActivity extends BaseActivity implements View.OnClickListener {
    public EditText titleEdit, contentEdit;
    public Spinner typeSpinner;
    public ImageView photoView;
    public CardView submitCard;
    public boolean titleFilled = true;
    public boolean contentFilled = true;


    /**
     * Both labels come from string resources, and their order matches the spinner positions, so a
     * position from the spinner indexes this array directly.
     */
    public String[] typeOptions;
    public String selectedType;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_request_ringtone;
    }

    @Override
    public final void initViews() {
        titleEdit = findViewById(R.id.title_edit);
        contentEdit = findViewById(R.id.et_content);
        submitCard = findViewById(R.id.submit_card);
        photoView = findViewById(R.id.photo_img);
        typeSpinner = findViewById(R.id.type_spinner);
        titleEdit.addTextChangedListener(new RequestTitleWatcher(this));
        contentEdit.addTextChangedListener(new RequestDescriptionWatcher(this));
        photoView.setOnClickListener(new RequestBackClickListener(this));
        typeOptions = new String[]{getString(R.string.request_type_ringtone), getString(R.string.request_type_wallpaper)};
        // Matches setSelection(0) below, so selectedType holds a valid label even if the listener
        // never fires.
        selectedType = typeOptions[0];
        ArrayAdapter tmpAdapter = new ArrayAdapter(RequestRingtoneActivity.this, R.layout.activity_request_spinner_view, typeOptions);
        tmpAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
        typeSpinner.setAdapter(tmpAdapter);
        typeSpinner.setSelection(0);
        typeSpinner.setOnItemSelectedListener(new ItemSelectedListener());

        // Submit starts greyed out and disabled, so onClick cannot run for it until something else
        // enables the card.
        submitCard.setCardBackgroundColor( Color.parseColor("#8e8e8e"));
        submitCard.setEnabled(false);
        submitCard.setOnClickListener(this);
    }
    /**
     * Copies the chosen label by position; the adapter is built from typeOptions, so a position is
     * 0 or 1.
     */
    public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public final void onItemSelected(AdapterView<?> arg0, View arg1, int position,
                                         long id) {
            selectedType = typeOptions[position];

        }

        @Override
        public final void onNothingSelected(AdapterView<?> arg0) {

        }
    }

    // Hides the soft keyboard when the user touches outside the focused text field.
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Only the initial press is checked, so a drag that starts inside the field and moves out
        // does not close the keyboard.
        if ((motionEvent.getAction() == MotionEvent.ACTION_DOWN)) {
            View view = this.getCurrentFocus();

            if (view != null && view instanceof EditText) {
                // Compares the touch with the field's window bounds, using strict inequalities, so
                // the edges count as outside. A field at (40, 200) sized 300 by 60 keeps the
                // keyboard only for 40 < x < 340 and 200 < y < 260.
                int[] locations = new int[]{0, 0};
                view.getLocationInWindow(locations);
                int left = locations[0];
                int top = locations[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                boolean isInEdit = motionEvent.getX() > (float)left && motionEvent.getX() < (float)right && motionEvent.getY() > (float)top && motionEvent.getY() < (float)bottom;
                if (isInEdit) {
                } else {
                    IBinder binder = view.getWindowToken();
                    if (binder != null) {
                        InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }

        }
        // Always forwarded, so the tap still reaches the views after the keyboard is hidden.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.submit_card) {
            try {
                EventLogger.logEventWithTwoParams("normal_page", "setting_page", "feedback", "interaction", "click");
                StringBuffer tmpString = new StringBuffer();
                InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(titleEdit.getWindowToken(), 0);
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(contentEdit.getWindowToken(), 0);

                // The body holds three label-and-value lines followed by a blank line.
                tmpString.append(this.getResources().getString(R.string.request_type_title) + selectedType + '\n')
                        .append(this.getResources().getString(R.string.request_title) + titleEdit.getText().toString() + '\n')
                        .append(this.getResources().getString(R.string.request_content) + contentEdit.getText().toString() + '\n')
                        .append("\n");
                // Each part is encoded on its own, so spaces, newlines, '&' or '?' typed by the
                // user cannot break the query. The subject is the app name, " v", the version name
                // and a suffix.
                String uriText = "mailto:" + Uri.encode("feedback@app.example") +
                        "?subject=" + Uri.encode(getText(R.string.app_name) + " v" + DeviceUtils.getVersionName(this) + getText(R.string.request_email_subject_suffix)) +
                        "&body=" + Uri.encode(tmpString.toString());

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setType("text/plain");
                emailIntent.setData(Uri.parse(uriText));

                // finish() comes after the launch, so returning from the mail app does not show
                // the form again.
                startActivity(emailIntent);
                finish();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                Toast.makeText(this, "Unable to send the request", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public final void onBackPressed() {
        // Back closes the form without sending anything.
        finish();
    }

}
