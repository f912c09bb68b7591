/*
 * Click listener that ignores every click, since its onClick has no body.
 */
package app.download.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Intentionally empty.
    }
}
