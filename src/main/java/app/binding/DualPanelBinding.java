/*
 * Holds the views of a layout made of a RelativeLayout root, a title, two LinearLayout panels and
 * a divider, all supplied by the caller; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {

    public final View divider;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final RelativeLayout root;

    public final TextView titleText;

    /**
     * Stores each reference exactly as given without checking for null, so the views must already
     * have been found in the same layout.
     */
    public DualPanelBinding(RelativeLayout root, TextView titleText, LinearLayout leftPanel,
                             LinearLayout rightPanel, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
