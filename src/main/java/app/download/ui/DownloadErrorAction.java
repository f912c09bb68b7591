/*
 * Failure callback for a ring download started from the list. It reveals one of two icons and
 * shows a "Download failed" toast; which icon appears depends on the ring's type, the user's VIP
 * status and a flag fixed at construction.
 */
package app.download.ui;

import android.widget.ImageView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

import app.background2.ToastUtils;
import android.view.View;

public final class DownloadErrorAction implements Action1 {
    public final RingListAdapter owner;
    public final Ring ring;
    public final boolean skipCheck;
    public final ImageView premiumIcon;
    public final ImageView normalIcon;

    @Override
    public final void call(Object obj) {
        RingListAdapter ringListAdapter = this.owner;
        Ring ring = this.ring;
        boolean z = this.skipCheck;
        ImageView imageView = this.premiumIcon;
        ImageView imageView2 = this.normalIcon;
        Exception exc = (Exception) obj;
        // A null adapter throws here, before any icon is changed.
        Objects.requireNonNull(ringListAdapter);
        // normalIcon is shown when the ring's type is 0, App.isVip() is true or skipCheck was set;
        // otherwise premiumIcon is shown. Neither icon is hidden here.
        if (ring.getType() == 0 || App.isVip() || z) {
            imageView2.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }
        ToastUtils.showCustomToast(ringListAdapter.activity, "Download failed", false);
    }

    public DownloadErrorAction(RingListAdapter owner, Ring ring, boolean skipCheck, ImageView premiumIcon, ImageView normalIcon) {
        this.owner = owner;
        this.ring = ring;
        this.skipCheck = skipCheck;
        this.premiumIcon = premiumIcon;
        this.normalIcon = normalIcon;
    }
}
