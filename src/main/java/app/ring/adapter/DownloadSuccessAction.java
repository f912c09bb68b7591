/*
 * Runs when a ring download succeeds. Unless the adapter's activity is already destroyed, it shows
 * a success toast, swaps the loading view for the done view, marks the ring downloaded and stores
 * it through the ring DAO. It then hands a DialogDisplayAction built from the permission dialog
 * and 1 to RingtoneDownloader.postDelayed with a delay of 2000, and passes the ring with the
 * default EventBus to OooO00o_2.OooO0Oo.
 */
package app.ring.adapter;

import android.view.View;

import androidx.concurrent.futures.OooO00o_2;

import app.events2.DialogDisplayAction;
import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.DaoHolder;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

public final class DownloadSuccessAction implements Action1 {
    public final RingListAdapter adapter;
    public final View loadingView;
    public final View doneView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    public DownloadSuccessAction(RingListAdapter adapter, View loadingView, View doneView, Ring ring, PermissionBottomDialog dialog) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.doneView = doneView;
        this.ring = ring;
        this.dialog = dialog;
    }

    @Override
    public final void call(Object result) {
        // With a destroyed activity every step is skipped, including the database write.
        if (!adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
            loadingView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
            ring.setIsDownload(true);
            Objects.requireNonNull(DaoHolder.getInstance());
            DaoHolder.session.getRingDao().insertOrReplace(ring);
            BaseBillingActivity activity = adapter.activity;
            RingtoneDownloader.postDelayed(activity, new DialogDisplayAction(dialog, 1), 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }
}
