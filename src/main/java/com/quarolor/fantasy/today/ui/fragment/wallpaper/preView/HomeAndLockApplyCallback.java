/*
 * Handles the result of applying a wallpaper to both screens: on success it closes the owner's
 * option dialog, records the wallpaper id as both home and lock wallpaper, logs the apply event,
 * shows a toast and resets the owner's button state; on failure it only shows a toast.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import app.background2.ToastUtils;
import app.background2.PrefsManager;

import app.analytics.EventLogger;

import callback.WallpaperListener;

public final class HomeAndLockApplyCallback implements WallpaperListener {
    public final WallpaperLoadTarget target;

    public HomeAndLockApplyCallback(WallpaperLoadTarget target) {
        this.target = target;
    }

    @Override
    public final void onSuccess() {
        // Dismiss errors are swallowed so saving and the UI reset still run.
        try {
            target.owner.itemDialog.dismiss();
        } catch (Exception e) {
        }
        PrefsManager.getInstance(). putLong("set_wallpaper",target.wallpaper.getWallpagerId());
        PrefsManager.getInstance(). putLong("set_lock_wallpaper",target.wallpaper.getWallpagerId());
        // 统计
        EventLogger.logEventWithParam("Static wallpaper", "apply", target.wallpaper.getName());
        ToastUtils.showCustomToast(target.owner.getContext(), "Set successfully", true);
        target.owner.updateButtonState(false, target.owner.getContext(), target.loadingView);
    }

    @Override
    public final void onFailure() {
        ToastUtils.showCustomToast(target.owner.getContext(), "Set failed", false);
    }
}
