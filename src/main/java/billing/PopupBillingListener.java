package billing;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * The success action UnlockDialog hands to billing setup when the dialog is shown (run once the
 * prices are known). It captures nothing, so it is empty; the dialog reads the prices itself.
 */
public final class PopupBillingListener implements Action0 {
    public static final PopupBillingListener INSTANCE = new PopupBillingListener();

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Nothing to do: the lambda captured nothing and the call site needs no follow-up.
    }
}
