/*
 * Receives selection and reselection callbacks from the sliding tab bar; both handlers do nothing,
 * so page changes are handled by the pager's callback instead.
 */
package app.wallpaper.home;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class TabSelectListener implements OnTabSelectListener {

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
