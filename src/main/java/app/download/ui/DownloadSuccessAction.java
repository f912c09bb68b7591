/*
 * Success callback for a ring download. It shows a toast, swaps the progress view for the done
 * view, marks the ring as downloaded and saves it. It then schedules the permission dialog two
 * seconds later and posts the ring on the default EventBus. All of this is skipped once the
 * activity is destroyed, because the views, toast and dialog need a live activity.
 */
package app.download.ui;

import android.view.View;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.DaoHolder;
import app.events.DispatchAction;

public final class DownloadSuccessAction implements Action1 {
    public final RingListAdapter owner;
    public final View progressView;
    public final View doneView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = this.owner;
        View view = this.progressView;
        View view2 = this.doneView;
        Ring ring = this.ring;
        PermissionBottomDialog permissionBottomDialog = this.dialog;
        String str = (String) obj;
        if (!ringListAdapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(ringListAdapter.activity, "Download Successfully", true);
            view.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            // The flag is set before insertOrReplace so that the stored row records the download.
            // insertOrReplace overwrites an existing row with the same key rather than adding a
            // duplicate.
            ring.setIsDownload(true);
            // DaoHolder.getInstance() must return non-null before the static session is used; a
            // null throws here and nothing is saved.
            Objects.requireNonNull(DaoHolder.getInstance());
            DaoHolder.session.getRingDao().insertOrReplace(ring);
            BaseBillingActivity baseBillingActivity = ringListAdapter.activity;
            // The dialog is null-checked now, so a missing dialog fails at once rather than inside
            // the DispatchAction that runs 2000 ms later.
            Objects.requireNonNull(permissionBottomDialog);
            RingtoneDownloader.postDelayed(baseBillingActivity, new DispatchAction(permissionBottomDialog), 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }

    public DownloadSuccessAction(RingListAdapter owner, View progressView, View doneView, Ring ring, PermissionBottomDialog dialog) {
        this.owner = owner;
        this.progressView = progressView;
        this.doneView = doneView;
        this.ring = ring;
        this.dialog = dialog;
    }
}
