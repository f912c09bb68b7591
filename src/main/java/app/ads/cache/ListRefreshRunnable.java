/*
 * Runnable whose kind selects one of six deferred actions on a stored target and extra. Kind 1
 * reloads a WallpaperListFragment's list from RingRepository's non-video wallpapers. It shuffles
 * them when o000Oo0_2.OooOOo0 is 0, tells the adapter to redraw, and turns off the refresh
 * indicator. Kind 0 passes a Map to an Action1, and kind 2 runs an Action0 only while its activity
 * is alive. Kinds 3, 4 and higher forward to static methods of other classes.
 */
package app.ads.cache;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.background2.ActivityActionHelper;

import app.dao.RingRepository;

import wallpaper.list.WallpaperAdapter;
import wallpaper.list.WallpaperListFragment;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class ListRefreshRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    Action1 action1 = (Action1) target;
                    Map map = (Map) extra;
                    // Both values must be non-null, or run throws before the action is called.
                    Intrinsics.checkNotNullParameter(action1, StringLookup.decode(-267992960068837L));
                    Intrinsics.checkNotNullParameter(map, StringLookup.decode(-267907060722917L));
                    action1.call(map);
                    return;
                }
            case 1:
                {
                    WallpaperListFragment fragment = (WallpaperListFragment) target;
                    RecyclerView.Adapter adapter = (WallpaperAdapter) extra;
                    // Clearing first makes the reload a full replacement; without it, each refresh
                    // would add the same wallpapers again.
                    fragment.wallPapers.clear();
                    ArrayList wallPapers = fragment.wallPapers;
                    List<WallPaper> loaded = RingRepository.getNonVideoWallPapers();
                    ArrayList<WallPaper> items = new ArrayList<>();
                    // Shuffle the loaded list only when the flag is 0
                    if (o000Oo0_2.OooOOo0 == 0) {
                        Collections.shuffle(loaded);
                    }
                    // The order of items is the repository's order, or the shuffled one when the
                    // flag is 0.
                    items.addAll(loaded);
                    wallPapers.addAll(items);
                    // Comes after the list is filled, so the redraw sees the new data; the whole
                    // data set is signalled because every row changed.
                    adapter.notifyDataSetChanged();
                    // The indicator stops only after the new data is in place.
                    fragment.refreshLayout.setRefreshing(false);
                    return;
                }
            case 2:
                {
                    Activity activity = (Activity) target;
                    Action0 action0 = (Action0) extra;
                    int i = ActivityActionHelper.stable;
                    // A destroyed activity skips the action, and a null action is also skipped, so
                    // a late run does nothing instead of failing.
                    if (!activity.isDestroyed() && action0 != null) {
                        action0.call();
                    }
                    return;
                }
            case 3:
                // Kinds 3, 4 and higher only pass the target and extra on, cast to the types each
                // static method expects.
                CommonInitAwaitingGetHeaderBiddingToken.OooO0O0((CommonInitAwaitingGetHeaderBiddingToken) target, (String) extra);
                return;
            case 4:
                DrmSessionEventListener.EventDispatcher.OooO0OO((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) extra);
                return;
            default:
                AdsMediaSource.OooO0OO_2.OooO00o((AdsMediaSource.OooO0OO_2) target, (AdPlaybackState) extra);
                return;
        }
    }

    public ListRefreshRunnable(Object obj, Object t, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = t;
    }
}
