/*
 * Wraps a target object and an integer kind so that one small object can serve as several callback
 * types. Each interface method casts the target to the type it expects and acts on it. call()
 * picks its work by kind and invoke() by whether kind is 5, while onDatabaseReset() and apply()
 * ignore kind. The kind passed to the constructor must match the target's class, or the casts
 * throw ClassCastException.
 */
package app.events;

import android.database.Cursor;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.messaging.fcm.beans.LocalDialogBeans;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeBActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;
import com.quarolor.fantasy.today.view.CustomTextView;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;

import app.home.DialogMessageStore;
import app.ringtone.category.RingtoneFragment;
import app.background2.PrefsManager;
import app.analytics.EventLogger;

public final class ActionDispatcher implements
        Callbacks.DbListener,
        Action0,
        ListenerSet.Event,
        OnDatabaseResetListener
{
    /**
     * Selects the branch in call() and invoke(). In call(), any value other than 1, 2 or 3 falls
     * to the preview branch. In invoke(), any value other than 5 falls to the analytics branch.
     */
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void call() {
        switch(kind) {
            case 1:
                DialogMessageStore.getInstance().recordShow(((LocalDialogBeans) target).getId() );
                break;
            case 2:
                DiscountSubscribeBActivity.onSubscribeSuccess((DiscountSubscribeBActivity) target);
                break;
            case 3:
                var fragment = (RingtoneFragment) target;
                EventLogger.logEvent("S_SUB_BANNER_PAYOK");

                // The purchased flag makes the toast and the billing release happen only once. A
                // later call only logs the event again.
                if(!fragment.purchased) {
                    Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.buy_premium_success), Toast.LENGTH_SHORT).show();

                    fragment.purchased = true;
                    BaseBillingActivity billingActivity = fragment.billingActivity;
                    billingActivity.releaseBilling(billingActivity);
                }
                break;
            default: {
                // The default branch refreshes the set button for the item at the shared static
                // currentPosition. It does so only while the activity is not destroyed, its
                // adapter exists and the item's view is shown on screen.
                var activity = (VideoPreviewActivity) target;
                if(!activity.isDestroyed()) {
                    BaseQuickAdapter adapter = activity.adapter;
                    if(adapter != null) {
                        View itemView = adapter.getViewByPosition(VideoPreviewActivity.currentPosition, 2131363303);
                        if(itemView != null && itemView.isShown()) {
                            var item = (WallPaper) activity.adapter.getItem(VideoPreviewActivity.currentPosition);
                            var labelView = (CustomTextView) activity.adapter.getViewByPosition(VideoPreviewActivity.currentPosition, 2131362273);
                            // An item is "current" when its id matches the stored home or lock screen wallpaper id.
                            long wallpaperId = PrefsManager.getInstance().getLong("set_wallpaper", -1L);
                            // The -1 default marks an unset preference, so with nothing stored
                            // both checks stay false. For example, a stored set_wallpaper of 42
                            // and an item id of 42 give true.
                            boolean isWallpaper = wallpaperId != -1L && item.getWallpagerId().longValue() == wallpaperId;
                            long lockWallpaperId = PrefsManager.getInstance().getLong("set_lock_wallpaper", -1L);
                            boolean isLockWallpaper = lockWallpaperId != -1L && item.getWallpagerId().longValue() == lockWallpaperId;
                            activity.adapter.updateSetButton(isWallpaper || isLockWallpaper, activity, labelView);
                            // After the button update, a message with what 0 and arg1 set to the
                            // position is posted to handler2 with zero delay. It therefore runs on
                            // a later turn of that handler's queue rather than inline.
                            Message message = new Message();
                            message.arg1 = VideoPreviewActivity.currentPosition;
                            message.what = 0;
                            activity.handler2.sendMessageDelayed(message, 0L);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void invoke(Object o) {
        switch(kind) {
            case 5:
                io.bidmachine.media3.exoplayer.o00000O0_2.OooO0o0((io.bidmachine.media3.exoplayer.o00000O0_2) target,
                        (Player.Listener) o);
                break;
            default:
                DefaultAnalyticsCollector.Oooo0o((AnalyticsListener.EventTime) target,
                        (AnalyticsListener) o);
        }
    }

    @Override
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) target).nukePrefs();
    }

    @Override
    public Object apply(Object $input$) {
        var that = (Callbacks) target;
        var fails = (Cursor) $input$;
        // Reads from the cursor's current position to its end. Column 0 is the int id and column 1
        // is the string passed on, and each row yields one logDropped call with
        // MAX_RETRIES_REACHED. An empty cursor makes no calls, and the result is always null.
        while(fails.moveToNext()) {
            var id = fails.getInt(0);
            that.logDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, fails.getString(1));
        }
        return null;
    }
}
