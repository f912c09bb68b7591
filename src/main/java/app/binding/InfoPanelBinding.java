/*
 * Holds the views of a ConstraintLayout panel with a title, a subtitle, a footer and two dividers,
 * all passed in by the caller; getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InfoPanelBinding implements ViewBinding {

    public final TextView footerText;

    public final ConstraintLayout root;

    public final View divider1;

    public final View divider2;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The constructor does no lookups or null checks; callers must supply views from the one
     * inflated layout.
     */
    public InfoPanelBinding(ConstraintLayout root, View divider1, View divider2,
                             TextView footerText, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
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
