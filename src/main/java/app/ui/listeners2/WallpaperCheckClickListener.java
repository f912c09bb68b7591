/*
 * Copies one list item's selection from its checkbox into the owning adapter. The select overlay
 * is shown or hidden, and the same Boolean is written to two maps, one keyed by wallpaper id and
 * one by the WallPaper object.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.CheckBox;

import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.HashMap;

public final class WallpaperCheckClickListener implements View.OnClickListener {
  public final CheckBox itemCheckBox;
  public final View customSelectLayout;
  public final WallpaperAdapter owner;
  public final WallPaper item;

  @Override
  public final void onClick(View view) {
    // The checkbox state is read at click time, so a checked box yields VISIBLE and TRUE in both
    // maps.
    if (itemCheckBox.isChecked()) {
      customSelectLayout.setVisibility(View.VISIBLE);
      HashMap<Long, Boolean> selectedIds = owner.checkedByTime;
      Long wallpagerId = item.getWallpagerId();
      Boolean selected = Boolean.TRUE;
      selectedIds.put(wallpagerId, selected);
      owner.checkedByPaper.put(item, selected);
    } else {
      // Deselecting stores FALSE rather than removing the key, so map size counts every item ever
      // toggled.
      customSelectLayout.setVisibility(View.GONE);
      HashMap<Long, Boolean> selectedIds = owner.checkedByTime;
      Long wallpagerId = item.getWallpagerId();
      Boolean selected = Boolean.FALSE;
      selectedIds.put(wallpagerId, selected);
      owner.checkedByPaper.put(item, selected);
    }
  }

  public WallpaperCheckClickListener(CheckBox itemCheckBox, View customSelectLayout, WallpaperAdapter owner,
                                     WallPaper item) {
    this.itemCheckBox = itemCheckBox;
    this.customSelectLayout = customSelectLayout;
    this.owner = owner;
    this.item = item;
  }
}
