/*
 * Handles a failed download by showing the download icon again, hiding the loading icon and
 * showing a failure toast on the adapter's activity. It never looks at the ring's lock state, so
 * the download icon returns for every ring.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import app.background2.ToastUtils;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

public final class DownloadFailureAction implements Action1 {
    public final RingListAdapter adapter;
    public final ImageView downloadView;
    public final ImageView loadingView;

    public DownloadFailureAction(RingListAdapter adapter, ImageView downloadView, ImageView loadingView) {
        this.adapter = adapter;
        this.downloadView = downloadView;
        this.loadingView = loadingView;
    }

    @Override
    public final void call(Object error) {
        downloadView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        ToastUtils.showCustomToast(adapter.activity, "Download failed", false);
    }
}
