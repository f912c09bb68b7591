/*
 * Binds the views of the recycler_screen layout. inflate creates it without a parent, then finds
 * the toolbar, icon, title, list, empty-state layout and divider by id, in that order. The toolbar
 * is wrapped in a nested SplitPanelBinding, so callers reach its views through the toolbar field.
 * A shared id variable records each search, so a missing view makes the thrown exception name that
 * id. getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class RecyclerScreenBinding implements ViewBinding {

    public final View divider;

    public final RelativeLayout emptyLayout;

    public final RecyclerView itemList;

    public final ImageView icon;

    public final RelativeLayout root;

    public final TextView titleText;

    /**
     * Nested binding for the included toolbar, created from the toolbar view found during inflate.
     */
    public final SplitPanelBinding toolbar;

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

    /**
     * Inflates recycler_screen with no parent and binds its views.
     */
    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned view is the layout's root, which
        // is cast to RelativeLayout at the return; another root type would throw
        // ClassCastException.
        View rootView = inflater.inflate(R.layout.recycler_screen, null, false);
        int id;
        // Breaking out of this block skips the return and falls through to the throw, with id
        // still holding the id whose view was not found.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so any failure raised
            // inside bind surfaces before this screen's other views are checked.
            SplitPanelBinding toolbar = SplitPanelBinding.bind(toolbarView);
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
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            return new RecyclerScreenBinding((RelativeLayout) rootView, toolbar, icon, titleText,
                    itemList, emptyLayout, divider);
        }
        // getResourceName converts the numeric id into its full name, so a missing emptyLayout
        // gives a message ending in "id/emptyLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
