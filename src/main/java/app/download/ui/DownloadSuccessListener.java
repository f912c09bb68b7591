/*
 * Finishes a successful ring download for a row. If the adapter's activity still exists, it shows
 * a toast, swaps the row icons, marks the ring as downloaded and saves it through greenDAO. It
 * then schedules a BannerTimerTask with the permission dialog after two seconds and passes the
 * ring and the default EventBus to OooO00o_2.OooO0Oo.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.concurrent.futures.OooO00o_2;

import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import app.dao.DaoHolder;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import org.greenrobot.eventbus.EventBus;

public final class DownloadSuccessListener implements Action1 {
    public final ImageView downloadView;
    public final ImageView doneView;
    public final Ring ring;
    public final PermissionBottomDialog dialog;
    public final RingListAdapter page;


    public DownloadSuccessListener(RingListAdapter page, ImageView downloadView, ImageView doneView, Ring ring, PermissionBottomDialog dialog) {
        this.page = page;
        this.downloadView = downloadView;
        this.doneView = doneView;
        this.ring = ring;
        this.dialog = dialog;
    }

    @Override
    public void call(Object obj) {
        String result = (String) obj;

        // When the activity is destroyed nothing happens at all, so the ring is neither flagged
        // nor saved.
        if (!page.activity.isDestroyed()) {
            ToastUtils.showCustomToast(page.activity, "Download Successfully", true);
            downloadView.setVisibility(View.GONE);
            doneView.setVisibility(View.VISIBLE);
            ring.setIsDownload(true);
            // insertOrReplace writes a new row or overwrites the row with the same key, so
            // repeated downloads do not duplicate the ring.
            DaoHolder.getInstance().session.getRingDao().insertOrReplace(ring);
            RingtoneDownloader.postDelayed(page.activity, new BannerTimerTask(dialog, 0), 2000L);
            OooO00o_2.OooO0Oo(ring, EventBus.getDefault());
        }
    }
}
