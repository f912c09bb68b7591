/*
 * Failure callback for a ringtone download started from a RingSetClickListener: it makes
 * progressView visible, hides doneView and shows a failure toast on the adapter's activity. The
 * exception argument is not read.
 */
package app.ringtone.dialog;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.background2.ToastUtils;

public final class DownloadFailedCallback implements Action1<Exception> {
  public final RingSetClickListener owner;
  public final View progressView;
  public final View doneView;

  public DownloadFailedCallback(RingSetClickListener owner, View progressView, View doneView) {
    this.owner = owner;
    this.progressView = progressView;
    this.doneView = doneView;
  }

  @Override
  public final void call(Exception throwable) {
    progressView.setVisibility(View.VISIBLE);
    doneView.setVisibility(View.GONE);
    ToastUtils.showCustomToast(owner.adapter.activity, "Download failed", false);
  }
}
