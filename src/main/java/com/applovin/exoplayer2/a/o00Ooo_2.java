/*
 * Wraps one target and a case number for seven callback interfaces, each method casting the target
 * to its own type. OooO00o() derives frame timing from a display's refresh rate; accept() reacts
 * to a ring list load error; call() runs either a festival screen's exit or a weekly subscribe
 * screen's label setup depending on case; invoke(), onPlaybackInfoUpdate() and run() each forward
 * to one method.
 */
package com.applovin.exoplayer2.a;

import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.exoplayer2.l.p;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.utils.action.MiddleAction0;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3BActivity;

import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import java.util.Objects;

import app.ringtone.category.RingListFragment;

import common.ClickUtils;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import strings.MiddlewareStrings;

public final class o00Ooo_2 implements p.a_2, MiddleAction0, VideoFrameReleaseHelper.OooO00o_2.OooO00o_3, Consumer,
        Action0, Action, ExoPlayerImplInternal.PlaybackInfoUpdateListener {
    public final int caseId;
    public final Object target;

    public o00Ooo_2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    public final void OooO00o(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        Objects.requireNonNull(videoFrameReleaseHelper);
        if (display != null) {
            // Frame duration in nanoseconds; the offset is 80% of it
            videoFrameReleaseHelper.OooOO0 = (long) (1.0E9d / ((double) display.getRefreshRate()));
            // At 60 Hz the line above gives 1e9 / 60 = 16,666,666 ns, and this one gives
            // 16,666,666 * 80 / 100 = 13,333,332 ns; multiplying before dividing keeps the integer
            // result exact.
            videoFrameReleaseHelper.OooOO0O = (videoFrameReleaseHelper.OooOO0 * 80) / 100;
            return;
        }
        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Without a display both fields are set to the same fixed value instead of a computed
        // duration.
        videoFrameReleaseHelper.OooOO0 = -9223372036854775807L;
        videoFrameReleaseHelper.OooOO0O = -9223372036854775807L;
    }

    @Override
    public final void accept(Object obj) {
        RingListFragment page = (RingListFragment) this.target;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(page);
        th.printStackTrace();
        // After printing the error, the adapter's load-more module is marked failed; no other page
        // state changes.
        BaseLoadMoreModule loadMoreModule = page.ringAdapter.getLoadMoreModule();
        loadMoreModule.loadMoreFail();
    }

    @Override
    public final void call() {
        // Only case 1 is the festival screen; 0 and any other value take the default branch.
        switch (this.caseId) {
            case 1: {
                FestivalActivity activity = (FestivalActivity) this.target;
                int i = FestivalActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity);
                // A disallowed click does nothing at all: no log, toast or finish.
                if (ClickUtils.isClickAllowed()) {
                    // The log is saved only while hasAccess is false.
                    if (!activity.hasAccess) {
                        activity.analyticsHelper.saveLog(MiddlewareStrings.decode(-66616749220992L));
                    }
                    // Shows a short toast (duration 0) and closes the activity whether or not the
                    // log was saved.
                    Toast.makeText(activity, MiddlewareStrings.decode(-66410590790784L), 0).show();
                    activity.finish();
                }
                return;
            }
            default: {
                SubscribeWeekStyle3BActivity activity = (SubscribeWeekStyle3BActivity) this.target;
                // Labels are set only while the activity is alive; prices come from getPrice under
                // the "week_style_3" key and the trial template gets "7".
                if (!activity.isDestroyed()) {
                    activity.titleText.setText(activity.getString(2131886596));
                    activity.monthPriceText.setText(String.format(activity.getString(2131886757),
                            activity.getPrice("week_style_3", BillingType.MONTH)));
                    activity.trialDaysText.setText(String.format(activity.getString(2131886756), "7"));
                    activity.yearPriceText.setText(String.format(activity.getString(2131886236),
                            activity.getPrice("week_style_3", BillingType.YEAR)));
                }
                return;
            }
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        // invoke(), like run() and onPlaybackInfoUpdate(), ignores caseId and relies only on the
        // target's type.
        a_2.OooOooO((b.a_2) this.target, (b) obj);
    }

    @Override // io.bidmachine.media3.exoplayer.ExoPlayerImplInternal.PlaybackInfoUpdateListener
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        o00000O0_2.OooOO0o((o00000O0_2) this.target, playbackInfoUpdate);
    }

    @Override
    public final void run() {
        // run() always treats the target as a DiscountSubscribeActivity, whatever caseId holds.
        DiscountSubscribeActivity.finishIfNotPurchasing((DiscountSubscribeActivity) this.target);
    }
}
