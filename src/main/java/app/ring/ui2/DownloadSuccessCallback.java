/*
 * Runs after a successful ringtone download started from RingPlayAction. It confirms the download
 * to the user, swaps the row's spinner for the set-ring button and records the ring as downloaded
 * in greenDAO. Two seconds later it posts a task built on the permission dialog, and then it hands
 * the ring to the default EventBus through OooO00o_2.OooO0Oo.
 */
package app.ring.ui2;

import android.view.View;

import androidx.concurrent.futures.OooO00o_2;

import com.google.android.exoplayer2.PaidEventAdapter;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;

import app.background2.ToastUtils;

import app.dao.DaoHolder;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessCallback implements Action1 {
    public final RingListAdapter adapter;
    public final View loadingView;
    public final View setRingView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    /**
     * The Object argument is never read. When the activity is already destroyed, nothing happens:
     * no toast, no view changes and no database write.
     */
    @Override
    public final void call(Object obj) {
        RingListAdapter adapter = this.adapter;
        View loadingView = this.loadingView;
        View setRingView = this.setRingView;
        Ring ring = this.ring;
        PermissionBottomDialog permissionBottomDialog = this.dialog;
        if (!adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(adapter.activity, "Download Successfully", true);
            loadingView.setVisibility(View.GONE);
            setRingView.setVisibility(View.VISIBLE);
            ring.setIsDownload(true);
            DaoHolder.getInstance();
            // insertOrReplace overwrites any existing record with the same key, so repeated
            // downloads leave one entry for the ring.
            DaoHolder.session.getRingDao().insertOrReplace(ring);
            // The task is posted through RingtoneDownloader against the activity with a 2000 ms
            // delay, and the PaidEventAdapter is given the dialog and the value 5.
            RingtoneDownloader.postDelayed(adapter.activity, new PaidEventAdapter(permissionBottomDialog, 5), 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }

    public DownloadSuccessCallback(RingListAdapter adapter, View loadingView, View setRingView, Ring ring, PermissionBottomDialog dialog) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.setRingView = setRingView;
        this.ring = ring;
        this.dialog = dialog;
    }
}
