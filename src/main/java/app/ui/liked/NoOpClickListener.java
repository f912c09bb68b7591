/*
 * A click listener whose onClick ignores the tap and does nothing.
 */
package app.ui.liked;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
    }
}
