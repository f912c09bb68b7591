/*
 * Callback that RingDownloadClickListener hands to RingtoneDownloader for a finished download. If
 * the adapter's activity is still alive, it shows a toast and hides the loading icon in favour of
 * the delete icon. It marks the ring downloaded and stores it, then schedules a StatisticsTracker
 * for the permission dialog two seconds later. Finally it passes the ring and the default EventBus
 * to OooO00o_2.OooO0Oo.
 */
package app.ring.ui;

import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Objects;

import app.dao.DaoHolder;
import org.greenrobot.eventbus.EventBus;
import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import android.view.View;

public final class DownloadCompleteAction implements Action1 {
    public final RingDownloadClickListener listener;
    /**
     * RingDownloadClickListener passes its loading icon here and its delete icon as secondImage.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final Ring ring;
    public final PermissionBottomDialog dialog;

    public DownloadCompleteAction(RingDownloadClickListener listener,
            ImageView imageView,
            ImageView imageView2,
            Ring ring,
            PermissionBottomDialog dialog) {
        this.listener = listener;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.ring = ring;
        this.dialog = dialog;
    }

    @Override
    public final void call(Object obj) {
        String string = (String) obj;
        // When the activity is destroyed, every step is skipped, including the database write, so
        // the stored ring keeps its old download flag.
        if (!this.listener.adapter.activity.isDestroyed()) {
            ToastUtils.showCustomToast(this.listener.adapter.activity, "Download Successfully", true);
            this.firstImage.setVisibility(View.GONE);
            this.secondImage.setVisibility(View.VISIBLE);
            this.ring.setIsDownload(true);
            Objects.requireNonNull(DaoHolder.getInstance());
            // insertOrReplace writes the whole ring row, so setIsDownload must run before it for
            // the flag to be stored.
            DaoHolder.session.getRingDao().insertOrReplace(this.ring);
            BaseBillingActivity baseBillingActivity = this.listener.adapter.activity;
            // The tracker runs through RingtoneDownloader.postDelayed on the activity after 2000
            // ms, built with the dialog and the value 1.
            RingtoneDownloader.postDelayed(baseBillingActivity, new StatisticsTracker(this.dialog, 1), 2000L);
            OooO00o_2.OooO0Oo(this.ring, EventBus.getDefault());
        }
    }
}
