package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quarolor.fantasy.today.R;

/**
 * View binding for activity_previewinfo, the wallpaper preview screen: a pager between a top bar
 * and a back bar. getRoot() returns the outer RelativeLayout.
 */
public final class ActivityPreviewinfoBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout previewRoot;

    @NonNull
    public final ViewPager2 previewPager;

    @NonNull
    public final RelativeLayout previewBack;

    public ActivityPreviewinfoBinding(@NonNull RelativeLayout root,
                                      @NonNull RelativeLayout previewRoot,
                                      @NonNull ViewPager2 previewPager,
                                      @NonNull RelativeLayout previewBack) {
        this.root = root;
        this.previewRoot = previewRoot;
        this.previewPager = previewPager;
        this.previewBack = previewBack;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates activity_previewinfo with no parent and binds its views.
     */
    @NonNull
    public static ActivityPreviewinfoBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_previewinfo, null, false);
        int id;
        missingId: {
            id = R.id.preview_root;
            RelativeLayout previewRoot = ViewBindings.findChildViewById(rootView, id);
            if (previewRoot == null) {
                break missingId;
            }
            id = R.id.preview_pager;
            ViewPager2 previewPager = ViewBindings.findChildViewById(rootView, id);
            if (previewPager == null) {
                break missingId;
            }
            id = R.id.preview_back;
            RelativeLayout previewBack = ViewBindings.findChildViewById(rootView, id);
            if (previewBack == null) {
                break missingId;
            }
            return new ActivityPreviewinfoBinding((RelativeLayout) rootView, previewRoot,
                    previewPager, previewBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
