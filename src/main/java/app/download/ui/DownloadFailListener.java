/*
 * Restores a ring row after a failed download: it sets the download view visible, hides the done
 * icon, and shows a failure toast on the adapter's activity. The two views are whatever the caller
 * supplies; every call applies the same visibility change to them.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import app.background2.ToastUtils;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

public final class DownloadFailListener implements Action1 {
    public final ImageView downloadView;
    public final ImageView doneView;
    public final RingListAdapter page;

    public DownloadFailListener(RingListAdapter page, ImageView downloadView, ImageView doneView) {
        this.page = page;
        this.downloadView = downloadView;
        this.doneView = doneView;
    }

    @Override
    public void call(Object o) {
        Exception e = (Exception) o;
        downloadView.setVisibility(View.VISIBLE);
        doneView.setVisibility(View.GONE);
        ToastUtils.showCustomToast(page.activity, "Download failed", false);
    }
}
