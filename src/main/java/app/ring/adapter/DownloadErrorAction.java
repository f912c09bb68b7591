/*
 * Handles a failed ring download by restoring the row's entry icon and showing a failure toast. A
 * ring of nonzero type gets the lock icon back unless the user is VIP or has unlocked it; every
 * other case gets the download icon.
 */
package app.ring.adapter;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.background2.ToastUtils;

public final class DownloadErrorAction implements Action1 {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final ImageView lockView;
    public final ImageView downloadView;

    public DownloadErrorAction(RingListAdapter adapter, Ring ring, ImageView lockView, ImageView downloadView) {
        this.adapter = adapter;
        this.ring = ring;
        this.lockView = lockView;
        this.downloadView = downloadView;
    }

    @Override
    public final void call(Object error) {
        // Type 0 rings always take the else branch.
        if (ring.getType() != 0 && !App.isVip() && !App.isRingUnlocked(ring)) {
            lockView.setVisibility(View.VISIBLE);
        } else {
            downloadView.setVisibility(View.VISIBLE);
        }
        ToastUtils.showCustomToast(adapter.activity, "Download failed", false);
    }
}
