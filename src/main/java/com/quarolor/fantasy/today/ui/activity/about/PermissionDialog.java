/*
 * Shows a retained dialog fragment whose title, message, button texts and click listeners are set
 * on public fields before show is called. onCreateView copies those fields into the inflated views
 * once. It hides an empty title or message and hides the positive button when it has no text. Each
 * button runs its listener, if set, and then always dismisses the dialog. onResume clears the
 * window background, and onDestroyView keeps a rotation from removing the retained fragment.
 */
package com.quarolor.fantasy.today.ui.activity.about;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.quarolor.fantasy.today.R;

/**
 * Caller-set values; they are read only in onCreateView, so changes after the view exists are not
 * shown.
 */
public class PermissionDialog extends DialogFragment {
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The texts and listeners live only in the fields, so a rotation keeps this instance.
        setRetainInstance(true);
    }

    @Override
    public final void setCancelable(final boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    @Nullable
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Removing the system title must happen before the content is attached; the layout
        // supplies its own title view.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
        final View renderer = inflater.inflate(R.layout.layout_alert_dialog, null);
        CardView mainView = renderer.findViewById(R.id.main_view);
        titleView = renderer.findViewById(io.bidmachine.R.id.title);
        // An empty or null title hides the view, so the message starts at the top.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        messageView = renderer.findViewById(com.applovin.sdk.R.id.message);
        // Lets a message longer than the view be scrolled inside it.
        messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        } else {
            messageView.setVisibility(View.GONE);
        }

        positiveButton = renderer.findViewById(R.id.positive_button);
        // With no positive text the button gets the label "OK" but is hidden, leaving only the
        // negative button.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        } else {
            positiveButton.setText("OK");
            positiveButton.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's action runs first; the dialog is dismissed whether or not a
                // listener was set.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
                dismiss();
            }
        });

        negativeButton = renderer.findViewById(R.id.negative_button);
        // The negative button is never hidden; without text it falls back to "Cancel".
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        } else {
            negativeButton.setText("Cancel");
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
                dismiss();
            }
        });
        return renderer;
    }

    @Override
    public final void onDestroyView() {
        // A rotation only hides the kept dialog; its dismissal must not remove this fragment.
        if (getDialog() != null) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // The window's default background is replaced with a transparent one, so only the inflated
        // layout is drawn.
        final Window window = getDialog().getWindow();

        //set transparent background
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

}
