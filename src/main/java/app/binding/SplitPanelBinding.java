/*
 * Wraps an already-inflated split layout: a LinearLayout root holding a LinearLayout panel, a
 * RelativeLayout content area and a divider view. bind looks up the three children in order and
 * builds the binding only when all are present. It reports the first missing one by resource name.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.fantasy.today.R;

public final class SplitPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View divider;

  public SplitPanelBinding(@NonNull LinearLayout newRootLayout,
      @NonNull LinearLayout newLeftPanel, @NonNull RelativeLayout newContentLayout,
      @NonNull View newDivider) {
    rootLayout = newRootLayout;
    leftPanel = newLeftPanel;
    contentLayout = newContentLayout;
    divider = newDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Binds the views of an inflated layout by id; a missing view throws with its id's name.
   */
  @NonNull
  public static SplitPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break carries the failed id to the throw. For example, if
    // only divider is absent, the first two lookups succeed and the message names divider.
    missingId: {
      id = R.id.leftPanel;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The cast requires the passed view to be a LinearLayout. bind does not inflate anything, so
      // the caller owns rootView and decides where it sits.
      return new SplitPanelBinding((LinearLayout) rootView, leftPanel, contentLayout, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
