/*
 * Opens the unlock dialog for one row's ringtone when a row control is tapped, and wires the
 * dialog's unlock and dismiss callbacks to helpers that update that row's icons. The holder keeps
 * the adapter, ring, row views and position, so those callbacks can later reach the adapter's
 * activity and launchers.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

public final class AdapterHolder implements View.OnClickListener {
    public final RingListAdapter adapter;
    public final Ring ring;
    public final ImageView loadingView;
    public final ImageView readyView;
    public final ImageView pauseIcon;
    public final ImageView stopIcon;
    public final int position;

    public AdapterHolder(
            RingListAdapter adapter,
            Ring ring,
            ImageView loadingView,
            ImageView readyView,
            ImageView pauseIcon,
            ImageView stopIcon,
            int position
    ) {
        this.adapter = adapter;
        this.ring = ring;
        this.loadingView = loadingView;
        this.readyView = readyView;
        this.pauseIcon = pauseIcon;
        this.stopIcon = stopIcon;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's activity, and the result is stored in
        // adapter.unlockHelper, so a second tap replaces the adapter's reference to the earlier
        // dialog.
        UnlockDialog.Builder builder = new UnlockDialog.Builder(adapter.activity);
        builder.ring = ring;
        // Success goes to EventBusHelper and failure to RingDownloadAction. Both get this holder to
        // reach the adapter.
        builder.unlockAction = new EventBusHelper(this, loadingView, readyView, ring);
        builder.dismissAction = new RingDownloadAction(this, readyView, loadingView, pauseIcon, stopIcon, position, ring);
        builder.type = ring.getType();
        adapter.unlockHelper = builder.build();
        adapter.unlockHelper.show();
    }
}
