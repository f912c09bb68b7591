/*
 * Shows an upgrade prompt whose text and buttons depend on static fields filled by
 * parseUpgradeInfo, so parsing has to happen before the view is created. The confirm button gets
 * UpgradeConfirmClickListener and the later button a DismissClickListener; displayMode "3" hides
 * the later button, and as the dialog is non-cancelable only the confirm button is then left. Each
 * show that doesn't throw records the current time under UPGRADE_LAST_SHOW.
 */
package com.quarolor.fantasy.today.view;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;

import app.background2.PrefsManager;

public class UpgradeDialog extends DialogFragment {
    public TextView confirmButton;
    public TextView laterButton;
    public TextView messageText;
    /**
     * These static fields are shared by every instance and keep their values after the dialog
     * closes.
     */
    public static String downloadUrl;
    public static String message;
    /**
     * Defaults to "1" until parsed; only "3" changes the layout here.
     */
    public static String displayMode = "1";
    public static int minVersion;
    public static int upgradeMode;


    public static void showUpgradeDialog(Activity activity) {
        try {
            UpgradeDialog dialog = new UpgradeDialog();
            String appName = App.getContext().getResources().getString(R.string.string_rate_tittle);
            String appString = App.getContext().getResources().getString(R.string.string_rate_content);
            dialog.setCancelable(false);
            dialog.show(activity.getFragmentManager(), "UpgradeDialog");
            // Written after show returns, so a failed show leaves the previous timestamp in place.
            PrefsManager.getInstance().putLong("UPGRADE_LAST_SHOW", System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        super.onResume();
    }

    /**
     * Expects minVersion;displayMode;message;downloadUrl;upgradeMode, e.g. "42;3;Update now;u;1"
     * gives minVersion 42, displayMode "3", message "Update now", downloadUrl "u" and upgradeMode
     * 1.
     */
    public static void parseUpgradeInfo(String value) {
        try {
            // Null or empty input leaves every field as it was.
            if (value != null && !value.equals("")) {
                String[] values = value.split(";");
                if (values != null && values.length >= 3) {
                    // Fields are assigned in order and any exception is caught, so fields set
                    // before a failure keep their new values; e.g. "x;3;Hi" changes nothing, while
                    // "42;3;Hi" sets three fields before reading past the end.
                    minVersion = Integer.parseInt(values[0]);
                    displayMode = values[1];
                    message = values[2];
                    downloadUrl = values[3];
                    upgradeMode = Integer.parseInt(values[4]);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(1);
        View view = inflater.inflate(R.layout.dialog_upgrade, null);
        RelativeLayout layout = view.findViewById(R.id.panel_rating);
        confirmButton = view.findViewById(R.id.card_later);
        laterButton = view.findViewById(R.id.card_no);
        messageText = view.findViewById(R.id.text_upgrade_message);
        // An empty or null message keeps the text defined in the layout.
        if (!TextUtils.isEmpty(message)) messageText.setText(message);
        if (displayMode != null && displayMode.equals("3")) laterButton.setVisibility(View.GONE);

        confirmButton.setOnClickListener(new UpgradeConfirmClickListener(this));
        laterButton.setOnClickListener(new DismissClickListener(this));
        return view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
