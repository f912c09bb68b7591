/*
 * Adds a 10 dp top offset to the first three adapter positions, which form the first row of the
 * fragment's three-column grid.
 */
package wallpaper.list;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dranorix.utils.ScreenUtils;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
  public final WallpaperListFragment fragment;

  public GridSpacingDecoration(WallpaperListFragment wallpaperListFragment) {
    this.fragment = wallpaperListFragment;
  }

  @Override
  public final void getItemOffsets(@NonNull Rect rect, @NonNull View view,
                   @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
    WallpaperListFragment wallpaperListFragment = this.fragment;
    // The base call sets all four offsets to zero, so only the top value set below can differ from
    // zero.
    super.getItemOffsets(rect, view, recyclerView, state);
    // top spacing for the first row only
    if (recyclerView.getChildAdapterPosition(view) / 3 == 0) {
      rect.top = ScreenUtils.dp2px(wallpaperListFragment.getContext(), 10);
    }
  }
}
