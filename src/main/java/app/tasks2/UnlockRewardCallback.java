/*
 * Holds two objects whose meaning depends on the interface used: a ringtone unlock dialog and its
 * builder, a sync engine and query, or an owner and string key. Each role casts both fields to its
 * own types.
 */
package app.tasks2;

import app.events.EventStore;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.o0O0O00_2;
import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;

import java.util.Objects;

import store.AppStore;

import query.EventQuery;

public final class UnlockRewardCallback implements AppStore.StoreCallback, Continuation, Action1
{
    public final Object target;
    public final Object request;


    public UnlockRewardCallback(Object target, Object request)
    {
        this.target = target;
        this.request = request;
    }


    @Override
    public final void call(Object obj)
    {
        RingtoneUnlockDialog dialog = (RingtoneUnlockDialog) target;
        RingtoneUnlockDialog.Builder builder = (RingtoneUnlockDialog.Builder) request;
        Boolean result = (Boolean) obj;
        int i = RingtoneUnlockDialog.DEFAULT_STATE;
        Objects.requireNonNull(dialog);
        // Only a true result shows the rewarded ad if one exists, clears the pending flag, and
        // dismisses the loading dialog while the builder's activity is not destroyed. A false
        // result does nothing.
        if (result.booleanValue())
        {
            BaseRewardedAdUtils rewardedAdUtils = dialog.rewardedAdUtils;
            if (rewardedAdUtils != null)
            {
                rewardedAdUtils.show();
            }
            dialog.adShowPending = false;
            if (!builder.activity.isDestroyed())
            {
                dialog.loadingDialog.dismiss();
            }
        }
    }


    @Override
    public final Object execute()
    {
        SyncEngine engine = (SyncEngine) target;
        EventQuery query = (EventQuery) request;
        EventStore Store = engine.eventStore;
        // Returns the event store's result for the query unchanged.
        return Store.findEvents(query);
    }


    @Override
    public final Object then(Task task)
    {
        o0O0O00_2 owner = (o0O0O00_2) target;
        String str = (String) request;
        // Locks the owner while removing the key from its OooO0O0 collection, so other code
        // synchronized on the same owner never runs in between. The task is then returned
        // unchanged.
        synchronized (owner)
        {
            owner.OooO0O0.remove(str);
            return task;
        }
    }
}
