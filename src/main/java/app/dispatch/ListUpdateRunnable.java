/*
 * Defers one of four actions chosen by kind. Case 2 does real work here. It refills a
 * WallpaperFragment's list from RingRepository.getWallPapersForUser(), shuffling the order when
 * o000Oo0_2.OooOOo0 is zero. It then tells the adapter to redraw and stops the swipe-refresh
 * spinner. The other kinds forward target and arg to a static method.
 */
package app.dispatch;

import android.webkit.WebView;

import app.dao.RingRepository;
import app.wallpaper.WallpaperFragment;

import com.android.billingclient.api.o000Oo0_2;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.gc;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import wallpaper.list.WallpaperAdapter;

public final class ListUpdateRunnable implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object target;

    public ListUpdateRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Object obj = this.target;
                e.OooO((e) obj, (Map) this.arg);
                return;
            case 1:
                String str = (String) this.target;
                gc.b(str, (Map) this.arg);
                return;
            case 2:
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.target;
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) this.arg;
                // Clearing first makes a refresh replace the old items instead of appending a
                // second copy.
                wallpaperFragment.wallpapers.clear();
                ArrayList wallpapers = wallpaperFragment.wallpapers;
                List<WallPaper> wallPapersForUser = RingRepository.getWallPapersForUser();
                ArrayList arrayList = new ArrayList();
                if (o000Oo0_2.OooOOo0 == 0) {
                    // Collections.shuffle reorders the list returned by the repository in place,
                    // so that list must be modifiable. Any nonzero flag keeps the repository
                    // order.
                    Collections.shuffle(wallPapersForUser);
                }
                arrayList.addAll(wallPapersForUser);
                wallpapers.addAll(arrayList);
                // Must follow the list change so the adapter redraws from the new contents.
                wallpaperAdapter.notifyDataSetChanged();
                // Ends the pull-to-refresh indicator only after the data is in place.
                wallpaperFragment.swipeRefresh.setRefreshing(false);
                return;
            // Any kind other than 0, 1 or 2 comes here and needs a VungleWebClient target and a
            // WebView argument.
            default:
                Object obj2 = this.target;
                VungleWebClient.OooO0O0((VungleWebClient) obj2, (WebView) this.arg);
                return;
        }
    }
}
