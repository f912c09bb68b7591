/*
 * Binds the views of the list_screen layout. inflate creates the layout without a parent, then
 * looks up the icon, title, header, list and divider by id, in that order. Before each search,
 * that view's id is stored in one shared variable. When a view is missing, the labeled block is
 * left with break and the thrown exception names the exact id that failed. getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class ListScreenBinding implements ViewBinding {

    public final View divider;

    public final RelativeLayout headerLayout;

    public final RecyclerView itemList;

    public final ImageView icon;

    public final ConstraintLayout root;

    public final TextView titleText;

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

    /**
     * Inflates list_screen with no parent and binds its views.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the result is the layout's own root view,
        // which is cast to ConstraintLayout later; a different root type would throw
        // ClassCastException.
        View rootView = inflater.inflate(R.layout.list_screen, null, false);
        int id;
        // A break skips the return and falls through to the throw below, with id still holding the
        // last id searched.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new ListScreenBinding((ConstraintLayout) rootView, icon, titleText, headerLayout,
                    itemList, divider);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing titleText
        // gives a message ending in "id/titleText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
