package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a screen with a header and a RecyclerView list; getRoot() returns the ConstraintLayout.
 */
public final class ListScreenBinding implements ViewBinding {

    public final View divider;

    public final RelativeLayout headerLayout;

    public final RecyclerView itemList;

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView titleText;

    /**
     * Arguments are stored as given with no null check. The argument order differs from the field
     * order, so callers must follow this signature.
     */
    public ListScreenBinding(ConstraintLayout root, ImageView icon, TextView titleText,
                              RelativeLayout headerLayout, RecyclerView itemList, View divider) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.itemList = itemList;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
