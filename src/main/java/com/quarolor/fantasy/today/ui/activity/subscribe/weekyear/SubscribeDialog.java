/*
 * Builds a second-stage subscription offer dialog: a centred window with no title, 88% of the
 * screen wide, whose close button and card get click listeners built with the Config2 it is given.
 * Config2 carries the owning billing activity, the back and purchase actions and the source page.
 * show() uses it to start billing under the "b2" label and log the display. onBackPressed() runs
 * the back action when one is set.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.weekyear;

import android.app.Dialog;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.o000Oo0_2;
import com.github.dranorix.utils.ScreenUtils;
import com.google.android.exoplayer2.MultiTaskListener;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.view.RoundRelativeLayout;

import app.subscribe.listeners.DialogClickListener;
import app.subscribe.listeners.SubscribeClickListener;
import app.subscribe.listeners.DismissListener;

import app.analytics.EventLogger;

import org.apache.commons.R;

public final class SubscribeDialog extends Dialog {
    public static final int DEFAULT_STATE = 0;

    public static final int DEFAULT_FLAG = 0;

    public Config2 config;

    public BaseBillingActivity activity;

    public ImageView closeButton;

    public RoundRelativeLayout container;

    public MultiTaskListener billingListener = new MultiTaskListener(this,
        3);

  public SubscribeDialog(@NonNull BaseBillingActivity activity, Config2 config) {
    super(activity, R.style.CustomDialog);
    this.config = config;
    this.activity = activity;
    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or the
    // window throws.
    requestWindowFeature(1);
    setContentView(2131558558);
    this.closeButton = findViewById(com.ironsource.sdk.mediation.R.id.btnClose);
    this.container = findViewById(2131362049);
    this.container.setRadius(ScreenUtils.dp2px(activity, 10.0F));
    // Pro users see the close button at 20% opacity; it still takes clicks.
    if (UserManager.getInstance().isProUser())
      this.closeButton.setAlpha(0.2F); 
    this.closeButton.setOnClickListener(new DialogClickListener(this, config, 1));
    this.container.setOnClickListener(new SubscribeClickListener(this, config, 1));
    Resources resources = getContext().getResources();
    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    // The width is 88% of the screen: 1080 px gives 950.4, cast to 950. Height -2 is WRAP_CONTENT
    // and gravity 17 is CENTER.
    layoutParams.width = (int)(displayMetrics.widthPixels * 0.88F);
    layoutParams.height = -2;
    getWindow().setGravity(17);
    getWindow().setAttributes(layoutParams);
    setOnDismissListener(DismissListener.WEEK_YEAR);
  }

  @Override
  public final void onBackPressed() {
    // While the static flag on o000Oo0_2 equals 1, back presses do nothing and the dialog stays
    // open.
    if (o000Oo0_2.OooOOOo == 1)
      return; 
    // With no back action set, the dialog just dismisses itself.
    Action0 action = this.config.backAction;
    if (action != null) {
      action.call();
    } else {
      dismiss();
    }
  }

  @Override
  public final void show() {
    super.show();
    if (this.config.source.equals("start_page"))
      EventLogger.logEvent("S_START_SUB_SHOW_b2"); 
    Config2 currentConfig = this.config;
    // Billing is started through the config's activity under the "b2" label, while the page itself
    // uses "b1". The config's purchase action is passed along as the purchase callback.
    currentConfig.activity.initBilling(currentConfig.source, "b2", this.activity, this.billingListener, currentConfig.purchaseAction);
    EventLogger.logEventWithTwoParams("subscribe_page", this.config.source, "b2", "interaction", "display");
  }

  public static final class Config2 {

      public BaseBillingActivity activity;

      public Action0 backAction;

      public Action0 purchaseAction;

      /**
       * Defaults to "start_page", and show() logs the start-page show event only while this value
       * is kept.
       */
      public String source = "start_page";

    public Config2(BaseBillingActivity activity) {
      this.activity = activity;
    }
  }
}
