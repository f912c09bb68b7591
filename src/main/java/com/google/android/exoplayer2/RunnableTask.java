/*
 * A Runnable that carries a target, a payload and a kind, and runs one of three tasks. Kind 0
 * applies an ExoPlayerImplInternal.PlaybackInfoUpdate to an ExoPlayerImpl. It subtracts the
 * acknowledged operations and stores the pending discontinuity and play-when-ready reasons. Only
 * when no acknowledgements remain does it push the new playback info to the player. Kind 1 returns
 * the id of a chosen Ring from an AlarmSoundChooseActivity and finishes the activity. Any other
 * kind passes the Uri payload with the target to a_2.OooO0OO_2.OooO00o.
 */
package com.google.android.exoplayer2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;

import app.binding.ListScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import io.bidmachine.rendering.internal.adform.video.a_2;

import java.util.Arrays;
import java.util.List;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                ExoPlayerImplInternal.PlaybackInfoUpdate update = (ExoPlayerImplInternal.PlaybackInfoUpdate) this.payload;
                // pendingOperationAcks counts operations still awaiting acknowledgement. For
                // example, 3 pending minus 2 acknowledged in this update leaves 1, so the new
                // playback info is not applied yet.
                int i = player.pendingOperationAcks - update.operationAcks;
                player.pendingOperationAcks = i;
                boolean z = true;
                // The discontinuity and play-when-ready reasons are stored on the player even when
                // the update is held back, so a later update that reaches zero still reports them.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                // New playback info is applied only when every pending operation is acknowledged.
                // Otherwise this run only accumulates the pending fields and returns.
                if (i == 0) {
                    Timeline newTimeline = update.playbackInfo.timeline;
                    // Going from a non-empty timeline to an empty one resets the masking position
                    // to 0 and the window index to -1.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowPositionMs = 0L;
                        player.maskingWindowIndex = -1;
                    }
                    if (!newTimeline.isEmpty()) {
                        // A non-empty timeline here must be a PlaylistTimeline. Its child
                        // timelines must match the snapshot list one for one, as checkState
                        // enforces, and each snapshot takes the timeline at its own index.
                        List asList = Arrays.asList(((PlaylistTimeline) newTimeline).timelines);
                        com.google.android.exoplayer2.util.Assertions.checkState(asList.size() == player.mediaSourceHolderSnapshots.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((ExoPlayerImpl.MediaSourceHolderSnapshot) player.mediaSourceHolderSnapshots.get(i2)).timeline = (Timeline) asList.get(i2);
                        }
                    }
                    // This sentinel, Long.MIN_VALUE + 1, is kept unless a discontinuity position
                    // is computed below.
                    long j = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A pending discontinuity is dropped when the period is unchanged and it
                        // starts exactly at the current position. For example, same period and
                        // both at 5,000,000 us gives z false.
                        if (update.playbackInfo.periodId.equals(player.playbackInfo.periodId) && update.playbackInfo.discontinuityStartPositionUs == player.playbackInfo.positionUs) {
                            z = false;
                        }
                        if (z) {
                            // With an empty timeline or an ad period, the period position in
                            // microseconds is used as is. Otherwise it is converted by
                            // periodPositionUsToWindowPositionMs.
                            if (newTimeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                j = update.playbackInfo.discontinuityStartPositionUs;
                            } else {
                                PlaybackInfo playbackInfo = update.playbackInfo;
                                j = player.periodPositionUsToWindowPositionMs(newTimeline, playbackInfo.periodId, playbackInfo.discontinuityStartPositionUs);
                            }
                        }
                    } else {
                        z = false;
                        j = -9223372036854775807L;
                    }
                    // Cleared for every applied update, so the next update only reports a
                    // discontinuity that it sets itself.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo(update.playbackInfo, 1, player.pendingPlayWhenReadyChangeReason, false, z, player.pendingDiscontinuityReason, j, -1);
                    return;
                }
                return;
            case 1:
                AlarmSoundChooseActivity alarmSoundChooseActivity = (AlarmSoundChooseActivity) this.target;
                Ring ring = (Ring) this.payload;
                int i3 = AlarmSoundChooseActivity.DEFAULT_TYPE;
                // The Kotlin null checks fail fast if the captured activity or ring is null.
                Intrinsics.checkNotNullParameter(alarmSoundChooseActivity, "this$0");
                Intrinsics.checkNotNullParameter(ring, "$ring");
                ListScreenBinding listScreenBinding = alarmSoundChooseActivity.binding;
                // An uninitialized binding throws at this point through
                // throwUninitializedProperty, so the header is never hidden without a binding.
                if (listScreenBinding == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                listScreenBinding.headerLayout.setVisibility(View.GONE);
                Intent intent = new Intent();
                Number ringId = ring.getRingId();
                Intrinsics.checkNotNullExpressionValue(ringId, "ring.ringId");
                // The ring id is returned under the "choose_ring" extra with result code 35, and
                // the activity then finishes.
                intent.putExtra("choose_ring", ringId.longValue());
                alarmSoundChooseActivity.setResult(35, intent);
                alarmSoundChooseActivity.finish();
                return;
            default:
                // Any kind other than 0 or 1 expects an a_2.OooO0OO_2 target and a Uri payload.
                a_2.OooO0OO_2.OooO00o((a_2.OooO0OO_2) this.target, (Uri) this.payload);
                return;
        }
    }

    public RunnableTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }
}
