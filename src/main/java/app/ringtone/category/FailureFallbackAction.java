/*
 * Wraps an optional Action0 and serves both as an action and as a failure listener for Google Play
 * services tasks. call() simply runs the wrapped action when it is present.
 */
package app.ringtone.category;

import com.google.android.gms.tasks.OnFailureListener;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.background2.MarketOpener;

public final class FailureFallbackAction implements Action0, OnFailureListener {
    public final Action0 action;

    public FailureFallbackAction(Action0 action){
        this.action = action;
    }

    @Override
    public final void call() {
        Action0 action = this.action;
        if (action == null) {
            return;
        }
        action.call();
    }

    @Override
    public final void onFailure(Exception e) {
        Action0 action = this.action;
        e.printStackTrace();
        // MarketOpener.fallbackShown is static, so the store page opens on the first failure only.
        // Later failures just print their stack trace and skip the wrapped action.
        if (!MarketOpener.fallbackShown) {
            MarketOpener.openStorePage();
            MarketOpener.fallbackShown = true;
            if (action == null) return;
            action.call();
        }
    }
}
