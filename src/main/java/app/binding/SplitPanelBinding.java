package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root and leftPanel are both LinearLayout, so only constructor order decides which is which.
 */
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
}
