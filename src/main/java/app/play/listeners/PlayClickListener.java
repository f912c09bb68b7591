/*
 * One click listener whose kind selects the behaviour. Kind 0 steps a PlayActivity back to the
 * previous ring and restarts playback, kind 1 finishes the target activity, and any other kind
 * forwards the click to PNAPIContentInfoView's static handler.
 */
package app.play.listeners;

import android.app.Activity;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import app.playback.PlaybackController;

public final class PlayClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PlayClickListener(Object obj, int kind1) {
        this.kind = kind1;
        this.target = obj;
    }
    @Override
    public final void onClick(View v) {
        switch (kind){
            case 0:
                PlayActivity playActivity = (PlayActivity) target;
                int i = playActivity.position;

                // Position 0 is the first ring, so the click is ignored there instead of wrapping
                // to the end of the list.
                if (i > 0) {
                    playActivity.position = i - 1;
                    Ring newRing = playActivity.rings.get(playActivity.position);
                    playActivity.currentRing = newRing;
                    playActivity.bindRing(newRing, true, true);
                    // The ring is bound before playback starts, in the same order the next button
                    // uses.
                    PlaybackController.startPlayback(playActivity, playActivity.rings, playActivity.position, true);
                }
                break;
            case 1:
                ((Activity)target).finish();
                break;
            default:
                PNAPIContentInfoView.OooO00o((PNAPIContentInfoView) target, v);
                break;
        }
    }
}
