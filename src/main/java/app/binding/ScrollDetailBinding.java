/*
 * Binds an already-inflated detail layout: a ScrollView root with a title, body text and three
 * dividers. bind searches for each child by id in a fixed order and builds the binding only when
 * all are found. A shared id variable records the current search, so the exception for a missing
 * view names that view's id. getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class ScrollDetailBinding implements ViewBinding {

    public final TextView bodyText;

    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final ScrollView root;

    public final TextView titleText;

    /**
     * The constructor stores the references without checks; bind is the path that verifies each
     * view exists first.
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

    /**
     * Binds the views of an inflated layout by id; a missing view throws with its id's name.
     */
    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        // Holds the id being searched at each step so that, after a break, the throw below can
        // report which view was missing.
        int id;
        missingId: {
            // The dividers are searched first, then bodyText and titleText, so a layout missing
            // both divider2 and titleText reports divider2.
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; rootView itself must be a ScrollView,
            // or this cast throws ClassCastException instead of the missing-id error.
            return new ScrollDetailBinding((ScrollView) rootView, divider1, divider2, divider3,
                    bodyText, titleText);
        }
        // getResourceName turns the stored id into its full resource name, so a missing bodyText
        // gives a message ending in "id/bodyText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
