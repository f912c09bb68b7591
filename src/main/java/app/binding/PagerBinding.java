/*
 * Inflates activity_pager without a parent and checks that it contains the pager view. Only the
 * RelativeLayout root is kept, so callers get to the ViewPager2 through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarolor.fantasy.today.R;

/**
 * View binding for the pager layout.
 */
public final class PagerBinding implements ViewBinding {

    @NonNull
    public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
        View itemView = inflater.inflate(R.layout.activity_pager, null, false);

        // The root is cast before the pager is checked, so a root of another type fails with
        // ClassCastException before any missing-view message.
        var layout = (RelativeLayout) itemView;
        var pagerVw = (ViewPager2) ViewBindings.findChildViewById(itemView, R.id.pager);
        // A missing pager throws NullPointerException naming R.id.pager's resource name.
        if (pagerVw == null) {
            var id = itemView.getResources().getResourceName(R.id.pager);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        return new PagerBinding(layout);
    }

    @NonNull
    public final RelativeLayout root;

    public PagerBinding(@NonNull RelativeLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
