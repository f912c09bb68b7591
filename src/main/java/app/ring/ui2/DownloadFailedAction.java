/*
 * Restores a ring row after a failed download. The loading spinner is removed, then either the
 * lock icon or the download icon is made visible, and a failure toast is shown. The error passed
 * in is cast to Exception, and the adapter must be non-null or the requireNonNull check throws.
 */
package app.ring.ui2;

import android.widget.ImageView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.util.Objects;

import app.background2.ToastUtils;
import android.view.View;

public final class DownloadFailedAction implements Action1 {
   public final ImageView loadingView;
   public final RingListAdapter adapter;
   public final ImageView lockView;
   public final Ring ring;
   public final ImageView downloadView;

   public DownloadFailedAction(RingListAdapter adapter, ImageView loadingView, Ring ring, ImageView lockView, ImageView downloadView) {
      this.adapter = adapter;
      this.loadingView = loadingView;
      this.ring = ring;
      this.lockView = lockView;
      this.downloadView = downloadView;
   }

   @Override
   public final void call(Object result) {
      RingListAdapter adapter = this.adapter;
      ImageView loadingView = this.loadingView;
      Ring ring = this.ring;
      ImageView lockView = this.lockView;
      ImageView downloadView = this.downloadView;
      Exception error = (Exception)result;
      Objects.requireNonNull(adapter);
      // GONE also frees the spinner's layout space for the icon shown next.
      loadingView.setVisibility(View.GONE);
      // Rings of type 0, VIP users and unlocked rings get the download icon back. Every other ring
      // shows the lock again.
      if (ring.getType() != 0 && !App.isVip() && !App.isRingUnlocked(ring)) {
         // For example, a type 3 ring for a non-VIP user that is not unlocked lands here; the same
         // ring after unlocking takes the else branch.
         lockView.setVisibility(View.VISIBLE);
      } else {
         downloadView.setVisibility(View.VISIBLE);
      }

      ToastUtils.showCustomToast(adapter.activity, "Download failed", false);
   }
}
