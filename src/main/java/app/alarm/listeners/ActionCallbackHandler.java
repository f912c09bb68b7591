/*
 * Serves as one callback object for three unrelated callers, and which interface method runs
 * decides what host and payload mean. The no-argument call() finishes a custom wallpaper action.
 * call(Object) schedules UI work on the alarm sound chooser for a ring. onPurchaseHistoryResponse
 * forwards billing history or reports an error. The two constructor arguments must match the
 * method that will be invoked, because each method casts them to fixed types and a mismatch throws
 * ClassCastException.
 */
package app.alarm.listeners;

import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.BillingResult;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.dialog.LoadingDialog;

import java.util.List;
import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.ToastUtils;
import app.billing.BillingManager;
import app.billing.PurchaseHistoryListener;
import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
public final class ActionCallbackHandler implements Action0, Action1, PurchaseHistoryResponseListener {

    /**
     * Owning object whose concrete type depends on the callback path: the sound chooser, the
     * wallpaper activity or the billing manager.
     */
    public final Object host;
    /**
     * Second captured object, cast alongside host: a Ring, a LoadingDialog or a history listener;
     * only the billing path tolerates null here.
     */
    public final Object payload;

    @Override
    public void call(Object obj) {

        String it = (String) obj;
        AlarmSoundChooseActivity alarmSoundChooseActivity = (AlarmSoundChooseActivity) host;
        Ring ring = (Ring) payload;
        int i = AlarmSoundChooseActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(alarmSoundChooseActivity, "this$0");
        Intrinsics.checkNotNullParameter(ring, "$ring");
        // Skips the UI work once the activity is destroyed; runOnUiThread runs the task at once if
        // already on the main thread, otherwise queues it.
        if (!alarmSoundChooseActivity.isDestroyed()) {
            alarmSoundChooseActivity.runOnUiThread(new com.google.android.exoplayer2.RunnableTask(alarmSoundChooseActivity, ring, 1));
        }
    }

    public ActionCallbackHandler(Object alarmSoundChooseActivity, Object ring) {
        this.host = alarmSoundChooseActivity;
        this.payload =ring;
    }

    @Override
    public void call() {
        CustomWallpaperActivity customWallpaperActivity = (CustomWallpaperActivity) host;
        LoadingDialog loadingDialog = (LoadingDialog) payload;

        CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
        Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
        Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        // The toast and the success event are issued before the dialog is dismissed, so the
        // loading indicator stays up until both have gone out.
        ToastUtils.showCustomToast(customWallpaperActivity, "Set Custom Wallpaper Successful", true);
        EventLogger.logEventWithTwoParams("normal_page", "custom_wallpaper_page", "set", "interaction", "success");
        loadingDialog.dismiss();
    }

    public final void onPurchaseHistoryResponse(BillingResult result, List list) {
        BillingManager billingManager= (BillingManager) host;
        PurchaseHistoryListener purchaseHistoryListener= (PurchaseHistoryListener) payload;
        int i = BillingManager.placeholderCode;
        Objects.requireNonNull(billingManager);
        int responseCode = result.getResponseCode();
        // Response code 0 is the billing library's OK, and a null list with OK still goes to the
        // error branch. Example: code 0 with three records hands all three to the listener, while
        // code 0 with a null list reaches notifyError with code 0.
        if (responseCode == 0 && list != null) {
            // With no listener, a successful history is dropped without any error.
            if (purchaseHistoryListener != null) {
                purchaseHistoryListener.onPurchaseHistoryResponse(list);
            }
        } else {
            billingManager.notifyError(responseCode, new Exception(result.getDebugMessage()));
            // the decoded values are not used
            StringDecoder2.decode(4518722818260690085L);
            StringDecoder2.decode(4518722723771409573L);
        }
    }
}
