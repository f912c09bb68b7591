/*
 * Reacts to page changes for WallpaperFragment: logs which page was chosen and, the first time the
 * Live page is selected, stores that in preferences and removes the dot from its tab.
 */
package app.wallpaper.home;

import androidx.viewpager2.widget.ViewPager2;

import app.analytics.EventLogger;

import app.background2.PrefsManager;

public final class WallpaperPageListener extends ViewPager2.OnPageChangeCallback {

    public final WallpaperFragment fragment;

    public WallpaperPageListener( WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        super.onPageSelected(i);
        // Index 0 is Top and 1 is Live, matching the order the pages are added in
        // WallpaperFragment.
        if (i == 0) {
            EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "Static", "interaction", "click");
        }

        if (i == 1) {
            // The dot on the live tab is shown until the live page is opened once
            if (!PrefsManager.getInstance().getBoolean("key_has_enter_live_wallpaper", false)) {
                PrefsManager.getInstance().putBoolean("key_has_enter_live_wallpaper", true);
                this.fragment.tabLayout.hideMsg(1);
            }
            EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "Dynamic", "interaction", "click");
        }
    }
}
