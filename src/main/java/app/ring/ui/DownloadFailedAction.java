/*
 * Failure callback for a ringtone download. It shows the row's error view when the ring is free
 * (type 0), the user is VIP or the ring is unlocked, shows the lock view otherwise, and then
 * toasts "Download failed".
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.background2.ToastUtils;

public final class DownloadFailedAction implements Action1 {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final ImageView lockView;
    public final ImageView errorView;

    public DownloadFailedAction(RingListAdapter adapter, Ring ring, ImageView lockView, ImageView errorView) {
        this.adapter = adapter;
        this.ring = ring;
        this.lockView = lockView;
        this.errorView = errorView;
    }

    @Override
    public void call(Object argument) {
        onDownloadFailed((Exception) argument);
    }

    private void onDownloadFailed(Exception e) {
        // Only one view is made visible here, and the other keeps whatever visibility it already
        // had.
        if (ring.getType() == 0 || App.isVip() || App.isRingUnlocked(ring)) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            lockView.setVisibility(View.VISIBLE);
        }
        ToastUtils.showCustomToast(adapter.activity, "Download failed", false);
    }
}
