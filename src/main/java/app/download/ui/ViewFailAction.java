/*
 * Failure callback for a download. It shows a fail view, hides a loading view and shows a
 * "Download failed" toast. It matches ImageFailAction but accepts any View.
 */
package app.download.ui;

import android.view.View;

import app.background2.ToastUtils;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

public final class ViewFailAction implements Action1 {
    public final RingListAdapter owner;
    public final View failView;
    public final View loadView;

    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = this.owner;
        View view = this.failView;
        View view2 = this.loadView;
        Exception exc = (Exception) obj;
        // A null adapter throws before the views change. There is no destroyed-activity check, so
        // the views and toast are touched even after the activity is gone.
        Objects.requireNonNull(ringListAdapter);
        view.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        ToastUtils.showCustomToast(ringListAdapter.activity, "Download failed", false);
    }

    public ViewFailAction(RingListAdapter owner, View failView, View loadView) {
        this.owner = owner;
        this.failView = failView;
        this.loadView = loadView;
    }
}
