package listeners;

import android.app.Activity;
import android.view.View;

/**
 * The close button of a full-screen ad page (VerizonFullActivity, kind 0): finishes the page.
 */
public final class ClickListener implements View.OnClickListener {
    public final Activity target;
    public final int kind;

    public ClickListener(Activity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.finish();
    }
}
