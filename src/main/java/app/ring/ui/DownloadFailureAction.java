/*
 * Download failure callback shared by two adapters. Kind 0 treats holder as an AdapterHolder and
 * any other kind treats it as an app.ring.ui2.RingListAdapter. Both branches make failView
 * visible, hide loadingView and toast "Download failed" on that adapter's activity.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.background2.ToastUtils;

public final class DownloadFailureAction implements Action1 {
    public final Object holder;
    public final View failView;
    public final View loadingView;
    public final int kind;

    public DownloadFailureAction(Object holder, View failView, View loadingView, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.failView = failView;
        this.loadingView = loadingView;
    }

    @Override
    public void call(Object argument) {
        // The kind must match the holder's real type, or the cast in the chosen method throws
        // ClassCastException, and the argument must likewise be an Exception.
        switch (kind) {
            case 0:
                callVip((Exception) argument);
                break;
            default:
                callDef((Exception) argument);
                break;
        }
    }

    private void callVip(Exception e) {
        AdapterHolder holder = (AdapterHolder) this.holder;
        // Kind 0 also needs both views to be ImageViews. EventBusHelper passes its loading view as
        // failView and its ready view as loadingView.
        ImageView failView = (ImageView) this.failView;
        ImageView loadingView = (ImageView) this.loadingView;
        failView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        ToastUtils.showCustomToast(holder.adapter.activity, "Download failed", false);
    }

    private void callDef(Exception e) {
        final app.ring.ui2.RingListAdapter ringAdapter = (app.ring.ui2.RingListAdapter) holder;
        failView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        ToastUtils.showCustomToast(ringAdapter.activity, "Download failed", false);
    }
}
