package app.events2;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2BActivity;

/**
 * Billing-ready callback of the week style 2 (b1) subscribe page: once billing has connected, the
 * trial and price texts are written again with the prices now known. The page creates it with
 * kind 2, the only kind there is.
 */
public final class PurchaseHandler implements Action0 {
    public final Object target;
    public final int kind;

    public PurchaseHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        SubscribeWeekStyle2BActivity activity = (SubscribeWeekStyle2BActivity) target;
        // The callback can arrive after the page has closed; a destroyed page gets no updates.
        if (activity.isDestroyed()) {
            return;
        }
        activity.monthTrialText.setText(String.format(activity.getString(2131886756), "3"));
        activity.monthPriceText.setText(String.format(activity.getString(2131886236), activity.getPrice("week_style_2", BillingType.MONTH)));
        activity.yearTrialText.setText(String.format(activity.getString(2131886756), "7"));
        activity.yearPriceText.setText(String.format(activity.getString(2131886236), activity.getPrice("week_style_2", BillingType.YEAR)));
    }
}
