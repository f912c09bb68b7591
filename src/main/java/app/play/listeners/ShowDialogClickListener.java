/*
 * Opens an UnlockDialog for the PlayActivity's current ring. The builder carries the ring and its
 * type, a dismiss action and an unlock action that reveals the download button and clicks buy.
 */
package app.play.listeners;

import android.view.View;

import com.google.android.exoplayer2.MultiTaskListener;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

public final class ShowDialogClickListener implements View.OnClickListener {
    public final PlayActivity activity;

    public ShowDialogClickListener(PlayActivity activity1) {
        activity = activity1;
    }

    @Override
    public final void onClick(View param1) {
        final PlayActivity playActivity = this.activity;
        int i = PlayActivity.ZERO;
        final UnlockDialog.Builder builder = new UnlockDialog.Builder(playActivity);
        builder.ring = playActivity.currentRing;
        builder.dismissAction = new MultiTaskListener(playActivity, 1);
        builder.unlockAction = new WallpaperClickAction(playActivity);
        // The type is read from the ring just set on the builder, so currentRing must not be null
        // when this click runs.
        builder.type = builder.ring.getType();
        final UnlockDialog dialog = builder.build();
        dialog.show();
    }
}
