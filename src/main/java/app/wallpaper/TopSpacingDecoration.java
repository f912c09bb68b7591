/*
 * Adds 10 dp of space above the first row of the wallpaper grid.
 */
package app.wallpaper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dranorix.utils.ScreenUtils;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final WallpaperFragment fragment;

    public TopSpacingDecoration(WallpaperFragment wallpaperFragment) {
        super();
        this.fragment = wallpaperFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // Only the first row of the 3-column grid gets top spacing
        if (recyclerView.getChildAdapterPosition(view) / 3 == 0) {
            rect.top = ScreenUtils.dp2px(this.fragment.getContext(), 10.0f);
        }
    }
}
