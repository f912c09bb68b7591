/*
 * Click listener with two roles set by the constructor: the checkbox constructor sets type 0,
 * which records a wallpaper's checked state, and the list-adapter constructor sets type 1, which
 * forwards a like click to wallpaper.ui.WallpaperAdapter.onLikeClick. The fields source, view and
 * owner hold different objects in each role, so onClick casts them according to type.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.HashMap;

import static wallpaper.ui.WallpaperAdapter.onLikeClick;

import kotlin.jvm.internal.Intrinsics;
public final class WallpaperCheckListener implements View.OnClickListener {
    public final int type;
    /**
     * Holds the checkbox for type 0 and the list adapter for type 1.
     */
    public final Object source;
    public final WallPaper wallpaper;
    public final View view;
    /**
     * Holds the selection adapter for type 0 and the view holder for type 1.
     */
    public final Object owner;

    public WallpaperCheckListener(CheckBox checkBox, View view, WallpaperAdapter wallpaperAdapter, WallPaper wallPaper) {
        this.type = 0;
        this.source = checkBox;
        this.view = view;
        this.owner = wallpaperAdapter;
        this.wallpaper = wallPaper;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CheckBox checkBox = (CheckBox) this.source;
                View view2 = this.view;
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.owner;
                WallPaper wallPaper = this.wallpaper;
                Intrinsics.checkNotNullParameter(checkBox, "$itemCheckBox");
                Intrinsics.checkNotNullParameter(view2, "$customSelectLayout");
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wallPaper, "$item");
                // The checkbox state after the click picks the branch, and the overlay and both
                // maps are updated together so they stay in step.
                if (checkBox.isChecked()) {
                    view2.setVisibility(View.VISIBLE);
                    // The flag is stored under the wallpaper's id in checkedByTime, which
                    // CollectionClickListener reads, and under the WallPaper object itself in
                    // checkedByPaper.
                    HashMap<Long, Boolean> hashMap = wallpaperAdapter.checkedByTime;
                    Long wallpagerId = wallPaper.getWallpagerId();
                    Intrinsics.checkNotNullExpressionValue(wallpagerId, "item.wallpagerId");
                    Boolean bool = Boolean.TRUE;
                    hashMap.put(wallpagerId, bool);
                    wallpaperAdapter.checkedByPaper.put(wallPaper, bool);
                    return;
                }
                // The selection overlay is hidden when the box is unchecked.
                view2.setVisibility(View.GONE);
                HashMap<Long, Boolean> hashMap2 = wallpaperAdapter.checkedByTime;
                Long wallpagerId2 = wallPaper.getWallpagerId();
                Intrinsics.checkNotNullExpressionValue(wallpagerId2, "item.wallpagerId");
                Boolean bool2 = Boolean.FALSE;
                // Unchecking stores false instead of removing the id, so readers must test the
                // value and not just the key.
                hashMap2.put(wallpagerId2, bool2);
                wallpaperAdapter.checkedByPaper.put(wallPaper, bool2);
                return;
            default:
                // The unqualified WallpaperAdapter above is the one in this package; this call
                // goes to the separate wallpaper.ui.WallpaperAdapter type.
                onLikeClick((wallpaper.ui.WallpaperAdapter) this.source, this.wallpaper, (ImageView) this.view, (BaseViewHolder) this.owner);
                return;
        }
    }

    public WallpaperCheckListener(wallpaper.ui.WallpaperAdapter wallpaperListAdapter, WallPaper wallPaper, ImageView imageView, BaseViewHolder baseViewHolder) {
        this.type = 1;
        this.source = wallpaperListAdapter;
        this.wallpaper = wallPaper;
        this.view = imageView;
        this.owner = baseViewHolder;
    }
}
