package app.billing.flow;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Runs the purchase's follow-up action once the billing client has consumed the purchase.
 */
public final class PurchaseDoneCallback implements Action0 {
    public final Action0 action;

    public PurchaseDoneCallback(Action0 action) {
        this.action = action;
    }

    @Override
    public final void call() {
        if (action != null) {
            action.call();
        }
    }
}
