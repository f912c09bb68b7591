package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a list screen with an empty-state layout; getRoot() returns the outer RelativeLayout.
 */
public final class RecyclerScreenBinding implements ViewBinding {

    public final View divider;

    public final RelativeLayout emptyLayout;

    public final RecyclerView itemList;

    public final ImageView icon;

    public final RelativeLayout root;

    public final TextView titleText;

    /**
     * The toolbar is kept as its own binding rather than a single view.
     */
    public final SplitPanelBinding toolbar;

    /**
     * Two RelativeLayout parameters share a type, so swapping root and emptyLayout still compiles.
     * The wrong view would then come back from getRoot().
     */
    public RecyclerScreenBinding(RelativeLayout root, SplitPanelBinding toolbar, ImageView icon,
                                  TextView titleText, RecyclerView itemList,
                                  RelativeLayout emptyLayout, View divider) {
        this.root = root;
        this.toolbar = toolbar;
        this.icon = icon;
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
