package app.wallpaper.home;

import tabs.OnTabSelectCallback;

/**
 * Both callbacks do nothing; page-change handling lives in WallpaperPageListener.
 */
public final class TabSelectListener implements OnTabSelectCallback {

    public final WallpaperFragment fragment;

    public TabSelectListener(WallpaperFragment wallpaperFragment) {
        this.fragment = wallpaperFragment;
    }

    @Override
    public void onTabSelect(int i) {
    }

    @Override
    public void onTabReselect(int i) {
    }
}
