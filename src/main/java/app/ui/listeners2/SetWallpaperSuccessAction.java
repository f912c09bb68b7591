/*
 * Action passed to WallpaperScheduler.startRotation by WallpaperTypeSelectListener for choices 2
 * and 3; when called, it shows a success toast, logs a success event and closes the loading dialog
 * shown before the rotation started.
 */
package app.ui.listeners2;

import app.analytics.EventLogger;
import app.background2.ToastUtils;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.dialog.LoadingDialog;

import kotlin.jvm.internal.Intrinsics;
public final class SetWallpaperSuccessAction implements Action0 {
    public final CustomWallpaperActivity activity;
    public final LoadingDialog loadingDialog;

    public SetWallpaperSuccessAction(CustomWallpaperActivity customWallpaperActivity, LoadingDialog loadingDialog) {
        this.activity = customWallpaperActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        CustomWallpaperActivity customWallpaperActivity = this.activity;
        LoadingDialog loadingDialog = this.loadingDialog;
        CustomWallpaperActivity.Companion companion = CustomWallpaperActivity.Companion;
        Intrinsics.checkNotNullParameter(customWallpaperActivity, "this$0");
        // Both captured values are checked first, so a null activity or dialog throws
        // NullPointerException before any toast or event.
        Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
        ToastUtils.showCustomToast(customWallpaperActivity, "Set Custom Wallpaper Successful", true);
        EventLogger.logEventWithTwoParams("normal_page", "custom_wallpaper_page", "set", "interaction", "success");
        loadingDialog.dismiss();
    }
}
