/*
 * Action that fills the weekly style 4B subscription screen's month and year price texts. It
 * formats resource strings with prices looked up for the week_style_4 product under the MONTH and
 * YEAR billing types.
 */
package app.subscribe.week4;

import android.widget.TextView;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4BActivity;

public final class SubscribeWeek4PriceUpdater implements Action0 {
    public final SubscribeWeekStyle4BActivity activity;

    public SubscribeWeek4PriceUpdater(SubscribeWeekStyle4BActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        SubscribeWeekStyle4BActivity activity = this.activity;
        // A destroyed activity is skipped, so no view is updated after teardown.
        if (!activity.isDestroyed()) {
            // The month headline is formatted with the fixed argument "3", not with a looked-up
            // price.
            activity.monthPriceText.setText(String.format(activity.getString(2131886756), "3"));
            activity.monthDetailText.setText(String.format(activity.getString(2131886237),
                    activity.getPrice("week_style_4", BillingType.MONTH)));
            TextView view = activity.yearPriceText;
            String string = activity.getString(2131886760);
            Object[] args = new Object[1];
            // YEAR is kept in a local so the year headline and the year detail text query the same
            // billing type.
            BillingType type = BillingType.YEAR;
            args[0] = activity.getPrice("week_style_4", type);
            view.setText(String.format(string, args));
            activity.yearDetailText.setText(String.format(activity.getString(2131886239),
                    activity.getPrice("week_style_4", type)));
        }
    }
}
