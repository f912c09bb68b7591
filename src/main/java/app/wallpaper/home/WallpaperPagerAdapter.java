/*
 * Serves a fixed list of already built fragments to a ViewPager2, in list order, one page per
 * entry.
 */
package app.wallpaper.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class WallpaperPagerAdapter extends FragmentStateAdapter {

    public List<Fragment> fragments;

    public WallpaperPagerAdapter(@NonNull FragmentActivity fa,@NonNull List<Fragment> fragments) {
        super(fa);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance instead of a new one, so position must be below getItemCount
        // or the list lookup throws.
        return fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
