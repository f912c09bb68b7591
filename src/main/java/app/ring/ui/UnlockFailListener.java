/*
 * Dismiss action for the unlock dialog. It shows the pause icon, hides the play, loading and stop
 * icons, and then simulates a click on lockIcon so that view's own click listener runs.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

public final class UnlockFailListener implements Action0 {
    public final ImageView pauseIcon;
    public final ImageView playIcon;
    public final ImageView loadingIcon;
    public final ImageView stopIcon;
    public final ImageView lockIcon;
    public final int kind;

    public UnlockFailListener(ImageView pauseIcon, ImageView playIcon, ImageView loadingIcon, ImageView stopIcon, ImageView lockIcon, int kind) {
        this.kind = kind;
        this.pauseIcon = pauseIcon;
        this.playIcon = playIcon;
        this.loadingIcon = loadingIcon;
        this.stopIcon = stopIcon;
        this.lockIcon = lockIcon;
    }

    @Override
    public void call() {
        // Both branches run the same steps, so kind only picks which method runs, and
        // PlayClickListener passes 0.
        switch (kind) {
            case 0:
                callVip();
                break;
            default:
                callDef();
                break;
        }
    }

    private void callVip() {
        pauseIcon.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.GONE);
        loadingIcon.setVisibility(View.GONE);
        stopIcon.setVisibility(View.GONE);
        // The click comes after the visibility changes, so lockIcon's listener runs with the pause
        // icon already shown.
        lockIcon.performClick();
    }

    private void callDef() {
        pauseIcon.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.GONE);
        loadingIcon.setVisibility(View.GONE);
        stopIcon.setVisibility(View.GONE);
        lockIcon.performClick();
    }
}
