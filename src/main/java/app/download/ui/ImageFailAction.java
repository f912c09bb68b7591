/*
 * Failure callback for a list item's download. It shows the fail image, hides the loading image
 * and shows a "Download failed" toast.
 */
package app.download.ui;

import android.widget.ImageView;

import app.background2.ToastUtils;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;
import android.view.View;

public final class ImageFailAction implements Action1 {
    public final RingListAdapter owner;
    public final ImageView failView;
    public final ImageView loadView;

    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = this.owner;
        ImageView imageView = this.failView;
        ImageView imageView2 = this.loadView;
        Exception exc = (Exception) obj;
        // A null adapter throws before any view changes. This callback has no destroyed-activity
        // check, so it runs even after the activity is gone.
        Objects.requireNonNull(ringListAdapter);
        imageView.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.GONE);
        ToastUtils.showCustomToast(ringListAdapter.activity, "Download failed", false);
    }

    public ImageFailAction(RingListAdapter owner, ImageView failView, ImageView loadView) {
        this.owner = owner;
        this.failView = failView;
        this.loadView = loadView;
    }
}
