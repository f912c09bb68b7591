/*
 * Shows a full-screen, transparent, untitled dialog for an ad at one position, set up through the
 * nested Config2 holder that carries the activity, position, delay and callback. The constructor
 * uses a flag string and a per-position limit to decide whether the close button appears and how
 * big it is. show() sizes the window to the display and posts a timer that reports through the
 * callback and then dismisses. Back presses report whether more than two seconds have passed since
 * showing, and stopping the dialog removes the posted timer.
 */
package com.quarolor.fantasy.today.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.android.billingclient.api.o000Oo0_2;
import com.ironsource.sdk.mediation.R;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action2;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.background2.ScreenHeightUtil;

import app.ad.slot.AdDisplayHelper;

import app.ad.AdSettings;

public final class AdDialog extends Dialog {

    /**
     * Settings from the caller, read by the constructor, back handling and the timer.
     */
    public Config2 config;

    public View contentView;
    /**
     * Wall-clock milliseconds stamped right after super.show(). onBackPressed measures from it,
     * and while it is still 0 the two-second test always passes.
     */
    public long shownAt;
    /** The close timer that show() posts; dismissing the dialog takes it back. */
    public Runnable timeout;

    public AdDialog(@NonNull Activity activity, Config2 config) {
        super(activity);
        this.config = config;
        // requestWindowFeature must run before setContentView below, because requesting a feature
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setBackground(null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The lookups below expect this layout to contain views with the ids container and
        // btnClose.
        setContentView(2131558844);
        contentView = findViewById(R.id.container);
        View btnClose = findViewById(R.id.btnClose);
        boolean isClose;
        // Comma-separated flags indexed by ad position; "1" shows the close button
        try {
            String[] split = o000Oo0_2.OooOoOO.split(",");
            int index = config.position.ordinal();
            // For example, with flags "0,1,0" an ordinal of 1 shows the button, and an ordinal of
            // 3 falls past the end and hides it.
            if (index < split.length) {
                isClose = "1".equals(split[index]);
            } else {
                isClose = false;
            }
        } catch (Exception e) {
            isClose = false;
        }
        btnClose.setVisibility(isClose ? View.VISIBLE : View.GONE);
        // Every position except NEWS_FULL moves the close button down by the ScreenHeightUtil top
        // offset, added to the margin the layout already set. The cast assumes a RelativeLayout
        // parent.
        if (config.position != AD_POSITION.NEWS_FULL) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    btnClose.getLayoutParams();
            params.topMargin += ScreenHeightUtil.getTopOffset(config.activity);
            btnClose.setLayoutParams(params);
        }

        // A limit of zero or less hides the button whatever the flag said. Otherwise the button
        // becomes a square of 8 dp times the limit, with the dp value truncated to an int first;
        // at density 2.75 the 8 dp become 22 px, so a limit of 3 gives 66 px.
        int limit = AdDisplayHelper.getAdLimit(config.position);
        if (limit <= 0) {
            btnClose.setVisibility(View.GONE);
        } else {
            try {
                ViewGroup.LayoutParams layoutParams = btnClose.getLayoutParams();
                layoutParams.width = layoutParams.height = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics()) * limit;
                btnClose.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new AdDismissListener());
    }

    /**
     * Dismisses only while the host activity is neither destroyed nor finishing, so a late timer
     * does not try to remove a dead window. Any exception is printed and swallowed.
     */
    public final void dismissIfAlive() {
        try {
            if (!config.activity.isDestroyed() && !config.activity.isFinishing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // When the user is pro and OooOoO0 equals 1, back presses are consumed with no callback
        // and no dismissal. Otherwise the callback gets true past 2000 ms, for example false at
        // 1500 ms, and default handling then cancels the dialog.
        boolean isRemoveAdTips = UserManager.getInstance().isProUser() && o000Oo0_2.OooOoO0 == 1;
        if (!isRemoveAdTips) {
            if (config.callback != null) {
                config.callback.call(System.currentTimeMillis() - shownAt > 2000, this);
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void show() {
        try {
            // super.show() comes first so the window exists before its attributes are changed and
            // shownAt is stamped.
            super.show();
            shownAt = System.currentTimeMillis();
            Window window = this.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // The application context's display metrics replace the match-parent size set in
                // the constructor, and the window is pinned to the top.
                DisplayMetrics displayMetrics = App.holder.getContext().getResources().getDisplayMetrics();
                params.width = displayMetrics.widthPixels;
                params.height = displayMetrics.heightPixels;
                params.gravity = Gravity.TOP;
                window.setAttributes(params);
            }

            // When the delay ends, the callback gets true and then the dialog closes, unless it
            // was dismissed first. A delayMillis of 0 falls back to the interval at index 0, in
            // seconds; for example, 5 becomes 5000 ms. An exception above skips posting this.
            App.postDelayed(timeout = new Runnable() {
                @Override
                public final void run() {
                    if (config.callback != null) {
                        config.callback.call(true, AdDialog.this);
                    }
                    dismissIfAlive();
                }
            }, config.delayMillis == 0 ? AdSettings.getIntervalAt(0) * 1000L : config.delayMillis);
        } catch (Exception e) {
        }
    }

    @Override
    protected final void onStop() {
        super.onStop();
        // Removing the timer here means a dialog stopped before the delay ends never gets the
        // timeout callback.
        App.holder.removeCallbacks(timeout);
    }

    /**
     * Mutable holder the caller fills before building an AdDialog. A delayMillis of 0 selects the
     * default interval in show(), and with a null callback no result is reported.
     */
    public static final class Config2 {

        public Activity activity;

        public int delayMillis;
        public AD_POSITION position;

        public Action2<Boolean, AdDialog> callback;


        public Config2(@NonNull Activity activity) {
            this.activity = activity;
        }
    }
}
