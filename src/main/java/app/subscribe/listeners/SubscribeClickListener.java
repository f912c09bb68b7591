/*
 * Click handler for the purchase button of two subscribe dialog variants, selected by the kind
 * code. Kind 0 pairs the month-year dialog with its Builder, and any other kind pairs the
 * week-year dialog with its Config2. When billing is not ready, the handler starts billing setup
 * with the dialog's callbacks and shows a wait toast. When billing is ready, it launches a
 * purchase and logs a click event tagged with the source and "b2".
 */
package app.subscribe.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;

import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.PlanConfigKt;

public final class SubscribeClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object data;

    public SubscribeClickListener(Dialog dialog, Object data, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:{
                SubscribeDialog subscribeDialog = (SubscribeDialog) dialog;
                SubscribeDialog.Builder builder = (SubscribeDialog.Builder) data;
                // Throws NullPointerException before any billing call if the dialog is missing.
                Objects.requireNonNull(subscribeDialog);

                // Check whether IAP is ready for use.
                if (!builder.activity.billingReady) {
                    // Billing setup receives the dialog's dismiss task and the builder's dismiss
                    // action. No purchase is launched on this click, so buying needs a later click
                    // once billing is ready.
                    builder.activity.initBilling(builder.source, "b2", subscribeDialog.activity, subscribeDialog.dismissTask, builder.dismissAction);
                    Toast.makeText(subscribeDialog.getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
                } else {
                    // Launch the purchase flow
                    if (subscribeDialog.isOldUser) {
                        if ("ringtone_pop ".equals(subscribeDialog.builder.source)) {
                            if (PlanConfigKt.pickPlan125() == 0) {
                                subscribeDialog.builder.activity.launchPurchase("default", subscribeDialog.builder.activity, BillingType.YEAR);
                            } else {
                                subscribeDialog.builder.activity.launchPurchase("unlock_29", subscribeDialog.builder.activity, BillingType.YEAR);
                            }
                        } else {
                            subscribeDialog.builder.activity.purchaseAnnual(subscribeDialog.builder.activity);
                        }
                    } else {
                        // New users get a plan chosen by pickWeekYearModePlan. Values 0 to 3
                        // launch yearly billing, and 4 and 5 launch monthly billing; for example,
                        // 4 launches "week_style_4" as MONTH. Any other value launches nothing but
                        // still logs the click. The function is called again for each comparison,
                        // so the branch is predictable only if it returns the same value every
                        // time.
                        if (PlanConfigKt.pickWeekYearModePlan() == 0) {
                            subscribeDialog.builder.activity.launchPurchase("default_1", subscribeDialog.builder.activity, BillingType.YEAR);
                        } else if (PlanConfigKt.pickWeekYearModePlan() == 1) {
                            subscribeDialog.builder.activity.launchPurchase("week_style_1", subscribeDialog.builder.activity, BillingType.YEAR);
                        } else if (PlanConfigKt.pickWeekYearModePlan() == 2) {
                            subscribeDialog.builder.activity.launchPurchase("week_style_2", subscribeDialog.builder.activity, BillingType.YEAR);
                        } else if (PlanConfigKt.pickWeekYearModePlan() == 3) {
                            subscribeDialog.builder.activity.launchPurchase("week_style_3", subscribeDialog.builder.activity, BillingType.YEAR);
                        } else if (PlanConfigKt.pickWeekYearModePlan() == 4) {
                            subscribeDialog.builder.activity.launchPurchase("week_style_4", subscribeDialog.builder.activity, BillingType.MONTH);
                        } else if (PlanConfigKt.pickWeekYearModePlan() == 5) {
                            subscribeDialog.builder.activity.launchPurchase("week_style_5", subscribeDialog.builder.activity, BillingType.MONTH);
                        }
                    }

                    // Clicks from start_page also log a dedicated start event. equals is called on
                    // the source, so a null source would throw here.
                    if (builder.source.equals("start_page")) {
                        EventLogger.logEvent("S_START_SUB_CLICK_b2");
                    }
                    // Logged for every click made while billing is ready, whichever plan branch
                    // ran.
                    EventLogger.logEventWithTwoParams("subscribe_page", builder.source, "b2", "interaction", "click");
                }
                break;
            }
            default:{
                com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog subscribeDialog =(com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog) dialog;
                com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.Config2 config2 = (com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.Config2) data;
                int i = com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.DEFAULT_FLAG;
                Objects.requireNonNull(subscribeDialog);
                // Check whether IAP is ready for use.
                if (!config2.activity.billingReady) {
                    config2.activity.initBilling(config2.source, "b2", subscribeDialog.activity, subscribeDialog.billingListener, config2.purchaseAction);
                    Toast.makeText(subscribeDialog.getContext(), "Billing System is busy, Please wait a moment.", Toast.LENGTH_LONG).show();
                } else {
                    // Launch the purchase flow
                    subscribeDialog.config.activity.purchaseAnnual(subscribeDialog.config.activity);

                    if (config2.source.equals("start_page")) {
                        EventLogger.logEvent("S_START_SUB_CLICK_b2");
                    }
                    EventLogger.logEventWithTwoParams("subscribe_page", config2.source, "b2", "interaction", "click");
                }
                break;
            }
        }
    }
}
