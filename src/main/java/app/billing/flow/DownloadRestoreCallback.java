/*
 * Serves two roles, one per interface method, and each role casts the three Object fields to
 * different types. As a PurchasesCollectedListener the fields hold a list of product ids,
 * SharedPreferences and an Action1. It saves the first id found among the collected products and
 * posts true or false to the action on the main thread. As an Action1 the fields hold a
 * RingListAdapter, a PermissionBottomDialog and a Ring, and it reports a finished download.
 */
package app.billing.flow;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Iterator;
import java.util.List;

import app.ring.adapter.RingListAdapter;

import app.background2.ToastUtils;

import app.billing.PurchasesCollectedListener;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class DownloadRestoreCallback implements PurchasesCollectedListener, Action1 {
    /**
     * The fields are typed only where they are used, so constructor arguments that don't match the
     * method later called fail with ClassCastException.
     */
    public final Object  items;
    public final Object  preferences;
    public final Object  action;

    public DownloadRestoreCallback(Object items, Object preferences, Object action) {
        this.items = items;
        this.preferences = preferences;
        this.action = action;
    }

    @Override
    public final void onPurchasesCollected(List list, List list2) {
        boolean z = false;
        List list3 = (List) this.items;
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        Action1 action1 = (Action1) this.action;
        Intrinsics.checkNotNullParameter(list3, StringDecoder2.decode(4518736673825186981L));
        Intrinsics.checkNotNullParameter(action1, StringDecoder2.decode(4518736613695644837L));
        String str = StringDecoder2.decode(4518736523501331621L);
        String str2 = StringDecoder2.decode(4518736467666756773L);
        // Scans in list order, and the first id contained in list2 wins. For example, items [a, b]
        // with list2 [b, a] selects a. The first list argument is never read.
        Iterator it = list3.iterator();
        String str3 = null;
        while (true) {
            if (!it.hasNext()) {
                z = false;
                break;
            }
            str3 = (String) it.next();
            if (list2.contains(str3)) {
                z = true;
                break;
            }
        }
        // An empty items list, or one with no id in list2, ends the loop with z false, so the
        // action receives false and nothing is saved.
        if (z) {
            // commit writes synchronously, so the chosen id is stored before the callback is
            // posted.
            sharedPreferences.edit().putString(StringDecoder2.decode(4518736437601985701L), str3).commit();
            new Handler(Looper.getMainLooper()).post(new BooleanCallbackTask(action1, true));
        } else {
            new Handler(Looper.getMainLooper()).post(new BooleanCallbackTask(action1, false));
        }
    }

    @Override
    public final void call(Object token) {
        RingListAdapter adapter = (RingListAdapter) this.items;
        PermissionBottomDialog permissionDialog = (PermissionBottomDialog) this.preferences;
        Ring ring = (Ring) this.action;
        // UI work is skipped when the adapter's activity is already destroyed. The token argument
        // is not read.
        if (!adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
            permissionDialog.show();
            androidx.concurrent.futures.OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }
}
