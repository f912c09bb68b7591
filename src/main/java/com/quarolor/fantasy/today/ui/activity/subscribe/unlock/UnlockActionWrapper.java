/*
 * Adapts one stored object to several single-method callback interfaces. Each method casts target
 * to the type its caller works with, so an instance must only be used through the interface
 * matching the object it was built with; any other pairing throws ClassCastException. Used as an
 * Action0 around RingtoneUnlockDialog, it runs the close action and dismisses. Used as a Consumer
 * around CategoryFragment, it reloads the category list. The remaining methods forward to static
 * helpers.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.unlock;

import android.view.View;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.vungle.ads.NativeAd;
import com.vungle.ads.internal.ImpressionTracker;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.extractor.ExtractorsFactory;

import app.dao.RingRepository;

import app.ringtone.category.CategoryFragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class UnlockActionWrapper implements Action0, Consumer,
        ImpressionTracker.ImpressionListener,
        ListenerSet.Event,
        ProgressiveMediaExtractor.Factory {

    public final Object target;

    @Override
    public final void accept(Object obj) {
        // The incoming Throwable is cast but not used. The list is refilled from the repository
        // whatever the error was.
        CategoryFragment categoryFragment = (CategoryFragment) this.target;
        Throwable th = (Throwable) obj;
        categoryFragment.categories.clear();
        categoryFragment.categories.addAll(RingRepository.getVisibleCategories());
        // A non-empty list shows the recycler. An empty list shows the loading view instead.
        if (categoryFragment.categories.size() > 0) {
            categoryFragment.loadingView.setVisibility(View.GONE);
            categoryFragment.contentView.setVisibility(View.GONE);
            categoryFragment.recyclerView.setVisibility(View.VISIBLE);
        } else {
            categoryFragment.loadingView.setVisibility(View.VISIBLE);
            categoryFragment.contentView.setVisibility(View.GONE);
            categoryFragment.recyclerView.setVisibility(View.GONE);
        }
        if (categoryFragment.adapter != null) {
            categoryFragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void call() {
        RingtoneUnlockDialog dialog = (RingtoneUnlockDialog) this.target;
        // The close action runs before the dialog is dismissed.
        if (dialog.builder.onCloseAction != null) {
            dialog.builder.onCloseAction.call();
        }
        dialog.dismissSafely();
    }

    public UnlockActionWrapper(Object obj) {
        this.target = obj;
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Forwards the stored extractors factory and the player id to the media source helper.
        return ProgressiveMediaSource.Factory.OooO00o((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.OooOo0O((Tracks) this.target, (Player.Listener) obj);
    }

    @Override
    public final void onImpression(View view) {
        NativeAd.OooO0OO((NativeAd) this.target, view);
    }
}
