/*
 * Holds the views of a ConstraintLayout panel holding a RecyclerView, two icons and a divider, all
 * supplied by the caller; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding implements ViewBinding {

    public final View divider;

    public final RecyclerView itemList;

    public final ImageView leftIcon;

    public final ConstraintLayout root;

    public final ImageView rightIcon;

    /**
     * References are stored as given with no null checks, so every view passed in must come from
     * the same layout.
     */
    public ListPanelBinding(ConstraintLayout root, RecyclerView itemList, ImageView leftIcon,
                             ImageView rightIcon, View divider) {
        this.root = root;
        this.itemList = itemList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
