/*
 * Acts on two kinds of results. call() handles a completed purchase: it sets a boolean preference,
 * posts the supplied Action0 to the main thread, and two seconds later posts a PurchaseResultTask
 * with the order id, purchase token and days since start. call(Object) reports a download outcome
 * chosen by mode: mode 1 shows a success toast and a permission dialog, and any other mode
 * restores two views and shows a failure toast. The three Object fields are cast differently on
 * each path.
 */
package app.billing.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.bean.PurchaseResultBean;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.download.ui.RingListAdapter;

import app.background2.PrefsManager;
import app.background2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import app.strings.StringDecoder2;

public final class PurchaseResultHandler implements Action0, Action1 {
    /**
     * Read only by call(Object); the no-argument call ignores it.
     */
    public final int mode;
    public final Object payload;
    public final Object callback;
    public final Object view;

    public PurchaseResultHandler(Object payload, Object callback, Object view, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public final void call() {
        PurchaseResultBean purchaseResultBean = (PurchaseResultBean) payload;
        Action0 action0 = (Action0) callback;
        Activity activity = (Activity) view;
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(4518732731045209253L));
        // The flag is written before anything is posted, so the preference is already set when the
        // posted action runs.
        PrefsManager.getInstance().putBoolean(StringDecoder2.decode(4518732688095536293L), true);

        new Handler(Looper.getMainLooper()).post(new com.applovin.exoplayer2.m.a.OooO00o_2(action0, 1));

        String optString = purchaseResultBean.getPurchase().getOrderId();
        // An empty order id becomes null, so PurchaseResultTask receives null rather than an empty
        // string.
        if (TextUtils.isEmpty(optString)) {
            optString = null;
        }

        String purchaseToken = purchaseResultBean.getPurchase().getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, StringDecoder2.decode(4518732606491157669L));

        String installDay = Long.toString(AppConfig.getDaysSinceStart());

        // By PurchaseResultTask's constructor names, the order id lands in productId, the purchase
        // token in name and the day count in token. App.holder runs the task after a 2000 ms
        // delay.
        App.holder.postDelayed(new PurchaseResultTask(activity, purchaseResultBean, optString, purchaseToken, installDay), 2000L);
    }


    @Override
    public final void call(Object downloadurl) {
        switch (this.mode) {
            case 1: {
                RingListAdapter ringListAdapter2 = (RingListAdapter) this.payload;
                PermissionBottomDialog permissionBottomDialog = (PermissionBottomDialog) this.callback;
                Ring ring2 = (Ring) this.view;
                String str2 = (String) downloadurl;
                // Skips the toast, the dialog and the event when the adapter's activity is already
                // destroyed.
                if (!ringListAdapter2.activity.isDestroyed()) {
                    ToastUtils.showCustomToast(ringListAdapter2.activity, "Download Successfully", true);
                    permissionBottomDialog.show();
                    androidx.concurrent.futures.OooO00o_2.OooO0Oo(ring2, EventBus.getDefault());
                }
                break;
            }
            default: {
                // The default branch uses a different RingListAdapter class from mode 1, so the
                // payload type must match the mode chosen at construction.
                app.ring.adapter.RingListAdapter ringListAdapter3 = (app.ring.adapter.RingListAdapter) this.payload;
                View view = (View) this.callback;
                View view2 = (View) this.view;
                Exception e = (Exception) downloadurl;
                // Throws NullPointerException for a null adapter before either view is changed.
                Objects.requireNonNull(ringListAdapter3);
                // The callback view is made visible and the view field is hidden before the
                // failure toast appears.
                view.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                ToastUtils.showCustomToast(ringListAdapter3.activity, "Download failed", false);
            }
        }
    }
}
