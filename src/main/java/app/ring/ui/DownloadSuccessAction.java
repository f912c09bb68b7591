/*
 * Success callback for a ringtone download. It marks the ring as downloaded, saves it, swaps the
 * row's loading view for the ready view, schedules the permission dialog and passes the ring to
 * OooO00o_2.OooO0Oo with the default EventBus.
 */
package app.ring.ui;

import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import androidx.concurrent.futures.OooO00o_2;

import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import app.dao.DaoHolder;
import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessAction implements Action1 {
    public final RingListAdapter adapter;
    public final View loadingView;
    public final View readyView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    public DownloadSuccessAction(RingListAdapter adapter, View loadingView, View readyView, Ring ring, PermissionBottomDialog dialog) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.readyView = readyView;
        this.ring = ring;
        this.dialog = dialog;
    }

    @Override
    public void call(Object path) {
        // A destroyed activity skips everything, including the database write, so the ring is not
        // marked as downloaded in that case.
        if (adapter.activity.isDestroyed()) {
            return;
        }

        ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
        loadingView.setVisibility(View.GONE);
        readyView.setVisibility(View.VISIBLE);
        ring.setIsDownload(true);
        DaoHolder.getInstance().session.getRingDao().insertOrReplace(ring);
        // The dialog is shown through StatisticsTracker with kind 0, 2000 ms after the success
        // toast and the view swap.
        RingtoneDownloader.postDelayed(adapter.activity, new StatisticsTracker(dialog, 0), 2000L);
        OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
    }
}
