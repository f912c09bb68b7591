/*
 * Handles the result of applying a wallpaper to the home screen: on success it closes the dialog,
 * saves the id under "set_wallpaper", sets "has_set_wallpaper", logs two events, shows a toast and
 * resets the button state.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import app.background2.ToastUtils;
import app.background2.PrefsManager;

import app.analytics.EventLogger;

import callback.WallpaperListener;

public final class HomeApplyCallback implements WallpaperListener {
    public final WallpaperLoadTarget target;

    public HomeApplyCallback(WallpaperLoadTarget target) {
        this.target = target;
    }

    @Override
    public final void onSuccess() {
        // Errors from dismissing are ignored so the rest of onSuccess still runs.
        try {
            target.owner.itemDialog.dismiss();
        } catch (Exception e) {
        }

        PrefsManager.getInstance(). putLong("set_wallpaper",target.wallpaper.getWallpagerId());
        PrefsManager.getInstance(). putBoolean("has_set_wallpaper", true);
        ToastUtils.showCustomToast(target.owner.getContext(), "Set successfully", true);
        EventLogger.logEvent("S_WALLPAPER_APPLY_OK");
        EventLogger.logEventWithParam("Static wallpaper", "apply", target.wallpaper.getName());
        target.owner.updateButtonState(false, target.owner.getContext(), target.loadingView);
    }

    @Override
    public final void onFailure() {
        // Failure leaves the dialog open and the button state untouched.
        ToastUtils.showCustomToast(target.owner.getContext(), "Set failed", false);
    }
}
