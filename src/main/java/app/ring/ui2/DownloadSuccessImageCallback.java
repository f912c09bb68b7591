/*
 * Handles a successful ringtone download for a row whose spinner and set-ring button are
 * ImageViews. It shows a success toast, hides the spinner, shows set-ring and saves the ring as
 * downloaded through greenDAO. After 2000 ms it posts a StatisticsTracker task built from the
 * permission dialog and 1, then passes the ring and the default EventBus to OooO00o_2.OooO0Oo. It
 * matches DownloadSuccessCallback except for the view types and the delayed task.
 */
package app.ring.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.ring.ui.StatisticsTracker;

import app.background2.RingtoneDownloader;

import app.background2.ToastUtils;

import app.dao.DaoHolder;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessImageCallback implements Action1 {
    public final RingListAdapter adapter;
    public final ImageView loadingView;
    public final ImageView setRingView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    @Override
    public final void call(Object obj) {
        RingListAdapter adapter = this.adapter;
        ImageView loadingView = this.loadingView;
        ImageView setRingView = this.setRingView;
        Ring ring = this.ring;
        PermissionBottomDialog permissionBottomDialog = this.dialog;
        // The whole body is skipped once the activity is destroyed, and the Object argument is not
        // read.
        if (!adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
            loadingView.setVisibility(View.GONE);
            setRingView.setVisibility(View.VISIBLE);
            ring.setIsDownload(true);
            DaoHolder.getInstance();
            // insertOrReplace overwrites any record with the same key, which keeps one entry per
            // ring.
            DaoHolder.session.getRingDao().insertOrReplace(ring);
            RingtoneDownloader.postDelayed(adapter.activity, new StatisticsTracker(permissionBottomDialog, 1), 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }

    public DownloadSuccessImageCallback(RingListAdapter adapter, ImageView loadingView, ImageView setRingView, Ring ring, PermissionBottomDialog dialog) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.setRingView = setRingView;
        this.ring = ring;
        this.dialog = dialog;
    }
}
