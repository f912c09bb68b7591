/* Stand-in for the BidMachine SDK's listener of an HTML ad element's MRAID view; not the SDK. */
package io.bidmachine.rendering.internal.adform.html;

import com.explorestack.iab.mraid.MraidAdView;
import com.explorestack.iab.mraid.MraidAdViewListener;
import io.bidmachine.rendering.internal.adform.AdCallback;
import io.bidmachine.rendering.internal.adform.BaseAd2;
import io.bidmachine.rendering.internal.event.AdEventTracker;

public class HtmlAdViewListener implements MraidAdViewListener {
    private final BaseAd2 htmlAd;
    private final AdCallback adCallback;
    private final AdEventTracker eventTracker;

    public HtmlAdViewListener(BaseAd2 htmlAd, AdCallback adCallback, AdEventTracker eventTracker) {
        this.htmlAd = htmlAd;
        this.adCallback = adCallback;
        this.eventTracker = eventTracker;
    }

    @Override
    public void onLoaded(MraidAdView view) {
        adCallback.onLoaded(htmlAd);
    }
}
