/*
 * Handles a choice in the custom item dialog of the custom wallpaper screen. Choice 0 opens a time
 * picker; choices 1 to 3 gather the screen's wallpaper image paths, save the chosen target in
 * preferences, set ChangeService.wallpaperType and start a rotation through WallpaperScheduler
 * with selectedId. Each branch acts only when AppHelper.isWithinInterval(1000) returns false, and
 * any other choice does nothing.
 */
package app.ui.listeners2;

import app.alarm.listeners.ActionCallbackHandler;
import app.wallpaper.preview.PickerDialog;
import app.background2.AppHelper;
import app.background2.PrefsManager;
import app.background2.ToastUtils;

import com.quarolor.fantasy.today.services.change.ChangeService;
import com.quarolor.fantasy.today.services.change.WallpaperScheduler;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.dialog.LoadingDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class WallpaperTypeSelectListener implements CustomItemDialog.ItemClickListener {
    public final CustomWallpaperActivity activity;
    public final LoadingDialog loadingDialog;
    /**
     * Passed unchanged as the first argument of startRotation.
     */
    public final long selectedId;

    public WallpaperTypeSelectListener(CustomWallpaperActivity customWallpaperActivity, LoadingDialog loadingDialog, long j) {
        this.activity = customWallpaperActivity;
        this.loadingDialog = loadingDialog;
        this.selectedId = j;
    }

    @Override // com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog.ItemClickListener
    public final void onItemClick(CustomItemDialog customItemDialog, int i) {
        CustomWallpaperActivity customWallpaperActivity = this.activity;
        LoadingDialog loadingDialog = this.loadingDialog;
        long j = this.selectedId;
        CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
        Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
        Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        if (i != 0) {
            // Choices outside 0 to 3, or a call while isWithinInterval(1000) is true, fall through
            // with no effect and leave the item dialog open.
            if ((i == 1 || i == 2 || i == 3) && !AppHelper.isWithinInterval(1000)) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (WallPaper wallPaper : customWallpaperActivity.wallpapers) {
                    // Only non-null, non-empty conImage values are kept; for example, three
                    // wallpapers, one with no image and two with paths, give a list of two paths.
                    if (wallPaper.getConImage() != null) {
                        String conImage = wallPaper.getConImage();
                        Intrinsics.checkNotNullExpressionValue(conImage, "wallpaper.conImage");
                        if (conImage.length() > 0) {
                            arrayList.add(wallPaper.getConImage());
                        }
                    }
                }
                // With no usable path nothing is scheduled: the user gets a toast, and the item
                // dialog is closed if one was given.
                if (arrayList.size() <= 0) {
                    ToastUtils.showCustomToast(customWallpaperActivity, "There is no picture to play", false);
                    if (customItemDialog != null) {
                        customItemDialog.dismiss();
                        return;
                    }
                    return;
                }
                // The loading dialog is shown before scheduling; the callback passed to
                // startRotation holds it, and for choices 2 and 3 SetWallpaperSuccessAction is
                // what dismisses it.
                loadingDialog.show();
                if (i == 1) {
                    // The stored string, home, lock or all, matches the wallpaper type set just
                    // below.
                    PrefsManager.getInstance().putString("last_save_set_wallpaper_type", "home");
                    WallpaperScheduler instance = WallpaperScheduler.getInstance();
                    ChangeService.WALLPAPER_TYPE wallpaper_type = ChangeService.WALLPAPER_TYPE.HOME_SCREEN;
                    Objects.requireNonNull(instance);
                    // wallpaperType is a static field on ChangeService, so the scheduler instance
                    // above is only null-checked and not changed.
                    ChangeService.wallpaperType = wallpaper_type;
                    // For every choice the path list is set before startRotation is called.
                    WallpaperScheduler.getInstance().setWallpaperPaths(arrayList);
                    // Choice 1 passes ActionCallbackHandler as the callback, while choices 2 and 3
                    // pass SetWallpaperSuccessAction.
                    WallpaperScheduler.getInstance().startRotation(j, new ActionCallbackHandler(customWallpaperActivity, loadingDialog));
                } else if (i == 2) {
                    PrefsManager.getInstance().putString("last_save_set_wallpaper_type", "lock");
                    WallpaperScheduler instance2 = WallpaperScheduler.getInstance();
                    ChangeService.WALLPAPER_TYPE wallpaper_type2 = ChangeService.WALLPAPER_TYPE.LOCK_SCREEN;
                    Objects.requireNonNull(instance2);
                    ChangeService.wallpaperType = wallpaper_type2;
                    WallpaperScheduler.getInstance().setWallpaperPaths(arrayList);
                    WallpaperScheduler.getInstance().startRotation(j, new SetWallpaperSuccessAction(customWallpaperActivity, loadingDialog));
                } else if (i == 3) {
                    PrefsManager.getInstance().putString("last_save_set_wallpaper_type", "all");
                    WallpaperScheduler instance3 = WallpaperScheduler.getInstance();
                    ChangeService.WALLPAPER_TYPE wallpaper_type3 = ChangeService.WALLPAPER_TYPE.ALL;
                    Objects.requireNonNull(instance3);
                    ChangeService.wallpaperType = wallpaper_type3;
                    WallpaperScheduler.getInstance().setWallpaperPaths(arrayList);
                    WallpaperScheduler.getInstance().startRotation(j, new SetWallpaperSuccessAction(customWallpaperActivity, loadingDialog));
                }
                if (customItemDialog != null) {
                    customItemDialog.dismiss();
                    return;
                }
                return;
            }
        } else if (!AppHelper.isWithinInterval(1000)) {
            PickerDialog pickerDialog = new PickerDialog(customWallpaperActivity);
            // The picker gets a SaveTimeClickListener built from both the picker and the item
            // dialog, and the item dialog is not dismissed on this path.
            pickerDialog.listener = new SaveTimeClickListener(pickerDialog, customItemDialog);
            pickerDialog.show();
        }
    }
}
