package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a scrolling detail view; getRoot() returns the ScrollView.
 */
public final class ScrollDetailBinding implements ViewBinding {

    public final TextView bodyText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final ScrollView root;

    public final TextView titleText;

    /**
     * The three View parameters and the two TextView parameters each share a type, so swapped
     * arguments still compile.
     */
    public ScrollDetailBinding(ScrollView root, View divider1, View divider2, View divider3,
                                TextView bodyText, TextView titleText) {
        this.root = root;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
