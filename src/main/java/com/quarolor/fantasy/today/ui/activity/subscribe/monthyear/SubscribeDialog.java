/*
 * A centered modal dialog that shows a subscription offer on a rounded container, wires close and
 * subscribe taps to listeners, and starts billing when it is shown. A Builder carries the owning
 * activity, optional back and dismiss callbacks, and a source tag. The constructor lays out the
 * view and sizes the window. show() then logs display events and hands the source, the "b2" tag,
 * the dismiss task and the dismiss callback to the activity's initBilling.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.monthyear;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.analytics.EventLogger;
import app.background2.PrefsManager;
import app.subscribe.listeners.DialogClickListener;
import app.subscribe.listeners.DismissListener;
import app.subscribe.listeners.SubscribeClickListener;

import com.android.billingclient.api.o000Oo0_2;
import com.github.dranorix.utils.ScreenUtils;
import com.google.android.exoplayer2.MultiTaskListener;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import org.apache.commons.R;

public final class SubscribeDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;
    public BaseBillingActivity activity;
    public Builder builder;
    public ImageView closeButton;
    public RoundRelativeLayout container;
    /**
     * True only when the stored int is exactly 1; a missing key yields the default -1 and so
     * false.
     */
    public boolean isOldUser = PrefsManager.getInstance().getInt("KEY_IS_USER_BEFORE_VERSION_30", -1) == 1;
    public MultiTaskListener dismissTask = new MultiTaskListener(this, 2);

    /**
     * Collects the dialog's options; build() passes this same instance to the dialog, so fields
     * changed after build() still affect back handling and show().
     */
    public static final class Builder {
        public Action0 backAction;
        public BaseBillingActivity activity;
        public Action0 dismissAction;
        /**
         * With the default kept, show() also logs the start-page event.
         */
        public String source = "start_page";

        public Builder(BaseBillingActivity baseBillingActivity) {
            this.activity = baseBillingActivity;
        }

        public final SubscribeDialog build() {
            return new SubscribeDialog(this.activity, this);
        }
    }

    public SubscribeDialog(@NonNull BaseBillingActivity baseBillingActivity, Builder builder) {
        super(baseBillingActivity, R.style.CustomDialog);
        this.builder = builder;
        this.activity = baseBillingActivity;
        requestWindowFeature(1);
        setContentView(2131558558);
        this.closeButton = (ImageView) findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
        this.container = (RoundRelativeLayout) findViewById(R.id.mainLayout);
        this.container.setRadius(ScreenUtils.dp2px(baseBillingActivity, 10.0f));
        // Pro users still get a usable close button, only dimmed to 20% opacity.
        if (UserManager.getInstance().isProUser()) {
            this.closeButton.setAlpha(0.2f);
        }
        // Both listeners receive the builder, so they can reach its activity, source and
        // callbacks.
        this.closeButton.setOnClickListener(new DialogClickListener(this, builder, 0));
        this.container.setOnClickListener(new SubscribeClickListener(this, builder, 0));
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Width is 88% of the screen, truncated by the int cast: 1080 px gives 950.4, so 950 px.
        attributes.width = (int) (((float) displayMetrics.widthPixels) * 0.88f);
        attributes.height = -2;
        getWindow().setGravity(17);
        getWindow().setAttributes(attributes);
        setOnDismissListener(DismissListener.MONTH_YEAR);
    }

    @Override
    public final void onBackPressed() {
        // Back is ignored while the shared billing flag is 1
        if (o000Oo0_2.OooOOOo != 1) {
            // A supplied back callback replaces the default dismissal entirely; the callback must
            // close the dialog itself if that is wanted.
            if (this.builder.backAction != null) {
                this.builder.backAction.call();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public final void show() {
        super.show();
        // The start-page event is logged only after the window is shown, and only for that exact
        // source string.
        if (this.builder.source.equals("start_page")) {
            EventLogger.logEvent("S_START_SUB_SHOW_b2");
        }
        Builder builder = this.builder;
        // Billing starts on every show() call, so showing the dialog again repeats initBilling.
        builder.activity.initBilling(builder.source, "b2", this.activity, this.dismissTask, builder.dismissAction);
        EventLogger.logEventWithTwoParams("subscribe_page", this.builder.source, "b2", "interaction", "display");
    }
}
