/*
 * Routes a click on its view to the held PlayActivity's onBackPressed, so that view acts like the
 * system back key.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PlayActivity activity;
    public BackClickListener(PlayActivity activity1) {
        activity = activity1;
    }
    @Override
    public final void onClick(View param1) {
        int i = PlayActivity.ZERO;
        this.activity.onBackPressed();
    }
}
