/*
 * Renders an HTML ad element through an MraidAdView. load() checks the element's source and then,
 * on the UI thread, builds the view and hands it the markup. The placement type for the view comes
 * from the element's custom parameters. The shared adView field is null until that UI-thread step
 * runs and again after destroy; show(), getView(), handleRedirect() and destroy() each handle the
 * null case.
 */
package io.bidmachine.rendering.internal.adform.html;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.explorestack.iab.mraid.MraidAdView;
import com.explorestack.iab.mraid.MraidPlacementType;

import io.bidmachine.rendering.internal.adform.AdCallback;
import io.bidmachine.rendering.internal.adform.BaseAd2;
import io.bidmachine.rendering.internal.event.AdEventTracker;
import io.bidmachine.rendering.internal.repository.AdRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.utils.UiUtils;

import java.util.Objects;

public class HtmlAd extends BaseAd2 {

    /**
     * Assigned in loadHtml and cleared in destroyAdView, both of which run through
     * UiUtils.onUiThread.
     */
    @VisibleForTesting
    @Nullable
    public MraidAdView adView;

    public HtmlAd(@NonNull Context context,
                  @NonNull AdRepository repository,
                  @NonNull AdElementParams adElementParams,
                  @NonNull AdCallback adCallback,
                  @NonNull AdEventTracker eventTracker) {
        super(context, repository, adElementParams, adCallback, eventTracker);
    }

    @Override
    public void load() {
        String html = getAdElementParams().getSource();
        // A null or empty source fails at once on the caller's thread, so nothing is posted and no
        // view is built.
        if (TextUtils.isEmpty(html)) {
            getAdCallback().onLoadFailed(this, new io.bidmachine.rendering.model.Error("Source is null or empty"));
            return;
        }
        // View construction is posted to the UI thread, so getView() returns null until this
        // runnable has run.
        UiUtils.onUiThread(() -> loadHtml(html));
    }

    /** The deferred step of load(): ContextActionRunnable (kind 1) carries the ad and its source. */
    public static void runLoad(HtmlAd ad, String html) {
        ad.loadHtml(html);
    }

    private void loadHtml(String html) {
        adView = new MraidAdView(getContext(),
                getPlacementType(),
                "https://localhost",
                null,
                null,
                null,
                new HtmlAdViewListener(this, getAdCallback(), getEventTracker()));
        // This ad's callback and event tracker are passed into HtmlAdViewListener when the view is
        // constructed above.
        adView.load(html);
    }

    @Nullable
    private MraidPlacementType getPlacementType() {
        // "fullscreen" maps to INTERSTITIAL and "view" to INLINE. Any other value, including a
        // missing one (Objects.equals accepts null), yields null.
        String type = getAdElementParams().getCustomParam("placement_type");
        if (Objects.equals(type, "fullscreen")) {
            return MraidPlacementType.INTERSTITIAL;
        } else if (Objects.equals(type, "view")) {
            return MraidPlacementType.INLINE;
        }
        return null;
    }

    @Override
    public void show() {
        UiUtils.onUiThread(this::showAdView);
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    private void showAdView() {
        if (adView != null) {
            adView.show();
        }
    }

    @Nullable
    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void destroy() {
        // Base cleanup runs immediately, while view teardown is posted to the UI thread. Clearing
        // adView makes a later show() do nothing.
        super.destroy();
        UiUtils.onUiThread(this::destroyAdView);
    }

    @Override
    public void handleRedirect() {
        // With no view, either not built yet or already destroyed, redirect handling falls back to
        // the base class.
        if (adView != null) {
            adView.handleRedirectView();
        } else {
            super.handleRedirect();
        }
    }
}
