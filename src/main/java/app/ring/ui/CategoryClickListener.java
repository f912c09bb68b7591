/*
 * Failure callback for a download: it receives the error as an Object, shows the fail view, hides
 * the loading view and shows a "Download failed" toast on the adapter's activity.
 */
package app.ring.ui;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.background2.ToastUtils;

public final class CategoryClickListener implements Action1 {
    public final RingListAdapter adapter;
    public final View failView;
    public final View loadingView;

    public CategoryClickListener(RingListAdapter adapter, View failView, View loadingView) {
        this.adapter = adapter;
        this.failView = failView;
        this.loadingView = loadingView;
    }

    @Override
    public void call(Object argument) {
        // The argument must be an Exception or the cast throws, and the exception itself is never
        // read.
        onDownloadFailed((Exception) argument);
    }

    private void onDownloadFailed(Exception e) {
        failView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        ToastUtils.showCustomToast(adapter.activity, "Download failed", false);
    }
}
