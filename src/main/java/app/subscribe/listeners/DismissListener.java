/*
 * Dismiss callback shared by two subscribe dialog variants and selected by the type code. Type 0
 * reads the month-year dialog's DEFAULT_FLAG, and any other value reads the week-year dialog's
 * flag.
 */
package app.subscribe.listeners;

import android.content.DialogInterface;

import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeDialog;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;

    public DismissListener(int type) {
        this.type = type;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0: {
                int i = SubscribeDialog.DEFAULT_FLAG;
                break;
            }
            default: {
                int i = com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeDialog.DEFAULT_FLAG;
                break;
            }
        }
    }

    /**
     * Shared instances, one per dialog variant, so callers can reuse a listener instead of
     * creating a new one.
     */
    public static final DismissListener MONTH_YEAR = new DismissListener(0);
    public static final DismissListener WEEK_YEAR = new DismissListener(1);
}
