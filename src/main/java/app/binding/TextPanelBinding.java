/*
 * Holds a ConstraintLayout panel's title, subtitle and footer texts, all supplied by the caller;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPanelBinding implements ViewBinding {

    public final TextView footerText;

    public final ConstraintLayout root;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The references are stored as given with no null checks, so they must all come from the same
     * layout.
     */
    public TextPanelBinding(ConstraintLayout root, TextView footerText, TextView subtitleText,
                             TextView titleText) {
        this.root = root;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
