/*
 * Handles the result of the lock-screen apply task: on success it closes the dialog, logs the
 * apply event, shows a toast, then stores the wallpaper id under both the home and lock keys and
 * resets the owner's button state; on failure it only shows a toast.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import app.background2.ToastUtils;
import app.background2.PrefsManager;

import app.analytics.EventLogger;

import callback.WallpaperListener;

public final class LockAndHomeApplyCallback implements WallpaperListener {
    public final WallpaperLoadTarget target;

    public LockAndHomeApplyCallback(WallpaperLoadTarget target) {
        this.target = target;
    }

    @Override
    public final void onSuccess() {
        // Dismiss errors are caught and dropped so the success steps after it still run.
        try {
            target.owner.itemDialog.dismiss();
        } catch (Exception e) {
        }
        PrefsManager.getInstance(). putLong("set_lock_wallpaper",target.wallpaper.getWallpagerId());
        // 统计
        EventLogger.logEventWithParam("Static wallpaper", "apply", target.wallpaper.getName());
        ToastUtils.showCustomToast(target.owner.getContext(), "Set successfully", true);


        PrefsManager.getInstance(). putLong("set_wallpaper",target.wallpaper.getWallpagerId());
        PrefsManager.getInstance(). putLong("set_lock_wallpaper", target.wallpaper.getWallpagerId());
        target.owner.updateButtonState(false, target.owner.getContext(), target.loadingView);
    }

    @Override
    public final void onFailure() {
        ToastUtils.showCustomToast(target.owner.getContext(), "Set failed", false);
    }
}
