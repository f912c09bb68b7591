/*
 * Handles two clicks chosen by kind: 0 closes the alarm list, and any other value removes every
 * checked wallpaper from the custom wallpaper screen's adapter. Removal first rebuilds the
 * activity's pendingWallpapers from the checkedByPaper map. It then walks that list to drop each
 * wallpaper from the adapter data and from both check maps.
 */
package app.alarm.listeners;

import android.view.View;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.ui.listeners2.WallpaperAdapter;

import kotlin.jvm.internal.Intrinsics;
public final class WallpaperDeleteClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Declared as BaseActivity and cast per kind, so it must be an AlarmListActivity for kind 0
     * and a CustomWallpaperActivity otherwise.
     */
    public final BaseActivity activity;

    public WallpaperDeleteClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AlarmListActivity alarmListActivity = (AlarmListActivity) activity;
                Intrinsics.checkNotNullParameter(alarmListActivity, "this$0");
                alarmListActivity.finish();
                break;
            default:
                CustomWallpaperActivity customWallpaperActivity = (CustomWallpaperActivity) activity;
                CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
                Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
                // Clearing first means pendingWallpapers holds only this click's selection;
                // entries left from an earlier click are discarded.
                customWallpaperActivity.pendingWallpapers.clear();
                ArrayList<WallPaper> pending = customWallpaperActivity.pendingWallpapers;
                ArrayList checked = new ArrayList();
                WallpaperAdapter wallpaperAdapter = customWallpaperActivity.customWallpaperAdapter;
                if (wallpaperAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customWallpaperAdapter");
                    throw null;
                }
                // Only entries mapped to true are taken, and unchecked ones stay in the map.
                // Collecting into a separate list lets the loop below remove keys from
                // checkedByPaper without changing the map while it is being iterated.
                for (Map.Entry<WallPaper, Boolean> entry : wallpaperAdapter.checkedByPaper.entrySet()) {
                    if (entry.getValue().booleanValue()) {
                        checked.add(entry.getKey());
                    }
                }
                pending.addAll(checked);
                if (customWallpaperActivity.pendingWallpapers.size() > 0) {
                    Iterator<WallPaper> iterator = customWallpaperActivity.pendingWallpapers.iterator();
                    while (iterator.hasNext()) {
                        WallPaper wallpaper = iterator.next();
                        WallpaperAdapter currentAdapter = customWallpaperActivity.customWallpaperAdapter;
                        if (currentAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customWallpaperAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullExpressionValue(wallpaper, "wallpaper");

                        // indexOf matches by equals. A wallpaper no longer in the adapter data is
                        // skipped here but is still removed from both maps. Example: with A and C
                        // checked, both rows are removed and both keys leave checkedByPaper, while
                        // unchecked B stays.
                        int indexOf = currentAdapter.getData().indexOf(wallpaper);
                        if (indexOf != -1) {
                            currentAdapter.removeAt(indexOf);
                        }
                        currentAdapter.checkedByTime.remove(wallpaper.getWallpagerId());
                        currentAdapter.checkedByPaper.remove(wallpaper);

                    }
                }
                break;
        }
    }
}
