/*
 * Holds two objects and a case number, serving as an Action0 and as an event for three listener
 * types. call() applies a wallpaper from a video preview adapter; invoke() picks by case: 0
 * forwards the pair as event data and a String to a_2.OooO00o, 1 calls OooOo00 then OooOOo0 on the
 * listener, and any other case passes event time and player commands to
 * DefaultAnalyticsCollector.OooOOO.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;



public final class o000_2 implements p.a_2, com.google.android.exoplayer2.util.ListenerSet.Event, Action0, ListenerSet.Event {
    public final int caseId;
    public final Object first;
    public final Object second;

    public o000_2(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        VideoPreviewActivity.VideoPreviewAdapter adapter = (VideoPreviewActivity.VideoPreviewAdapter) this.first;
        WallPaper paper = (WallPaper) this.second;
        // Skips the apply once the adapter's activity is destroyed.
        if (adapter.activity.isDestroyed()) {
            return;
        }
        // Failures from applyWallpaper are printed and swallowed, so they never reach the caller
        // of call().
        try {
            adapter.applyWallpaper(adapter.activity, paper);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                a_2.OooO00o((b.a_2) this.first, (String) this.second, (b) obj);
                return;
            case 1: {
                // Both methods run in this order on the same listener; neither stored field is
                // used in this case.
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.OooOo00();
                listener.OooOOo0();
                return;
            }
            default:
                DefaultAnalyticsCollector.OooOOO(
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first,
                        (Player.Commands) this.second,
                        (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
