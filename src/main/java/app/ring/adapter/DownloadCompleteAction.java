/*
 * Runs when a ring download completes. Unless the adapter's activity is already destroyed, it
 * shows a success toast, swaps the loading icon for the done icon, marks the ring downloaded and
 * stores it through the ring DAO. It then hands dialog::dismiss to RingtoneDownloader.postDelayed
 * with a delay of 2000 and passes the ring with the default EventBus to OooO00o_2.OooO0Oo. Only
 * that delayed step differs from DownloadSuccessAction.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.DaoHolder;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

public final class DownloadCompleteAction implements Action1 {
    public final RingListAdapter adapter;
    public final ImageView loadingView;
    public final ImageView doneView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    public DownloadCompleteAction(RingListAdapter adapter, ImageView loadingView, ImageView doneView, Ring ring, PermissionBottomDialog dialog) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.doneView = doneView;
        this.ring = ring;
        this.dialog = dialog;
    }

    @Override
    public final void call(Object result) {
        // With a destroyed activity nothing runs, including the database write, so the stored ring
        // is not marked downloaded by this call.
        if (!adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
            loadingView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
            ring.setIsDownload(true);
            Objects.requireNonNull(DaoHolder.getInstance());
            DaoHolder.session.getRingDao().insertOrReplace(ring);
            BaseBillingActivity activity = adapter.activity;
            RingtoneDownloader.postDelayed(activity, dialog::dismiss, 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }
}
