package com.applovin.exoplayer2.i;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.quarolor.fantasy.today.greendao.WallPaper;

import app.dao.RingRepository;
import wallpaper.list.WallpaperListFragment;

/**
 * Pull to refresh on the static wallpaper list: reloads the list from the repository, as
 * WallpaperFragment's refresh does for its own list, and stops the refresh indicator.
 */
public final class OooO0O0_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final WallpaperListFragment fragment;

    public OooO0O0_2(WallpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        WallpaperListFragment fragment = this.fragment;
        // Without an adapter (no list shown yet) there is nothing to refresh in place.
        if (fragment.adapter != null) {
            List<WallPaper> wallPapers = RingRepository.getNonVideoWallPapers();
            ArrayList<WallPaper> items = new ArrayList<>(wallPapers);
            // Shuffled under the same switch as setupAdapter.
            if (com.android.billingclient.api.o000Oo0_2.OooOOo0 == 0) {
                Collections.shuffle(items);
            }
            fragment.wallPapers.clear();
            fragment.wallPapers.addAll(items);
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
