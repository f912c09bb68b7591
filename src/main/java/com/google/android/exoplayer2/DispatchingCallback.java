/*
 * One object that serves as many callback types; each method casts the stored target to the type
 * that callback needs. Only invoke uses kind, and it picks one of three events with it. The other
 * methods ignore kind, so the caller must pair each target with the interface it will be called
 * through, or the cast throws ClassCastException. The product-details path pulls a subscription
 * price and hands it on. The reward path notifies the ad request's callback and raises its count.
 */
package com.google.android.exoplayer2;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.github.dranorix.utils.action.MiddleAction1;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.utils.BMError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.mraid.MRAIDView;

import adcache.AdRequestCallback;
import ads.model.info.BaseAdLoader2;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import app.billing.ProductDetailsListener;
import kotlin.jvm.internal.Intrinsics;

import app.strings.StringLookup;
import app.background2.ToastUtils;

public final class DispatchingCallback
    implements com.google.android.exoplayer2.util.ListenerSet.Event, OnUserEarnedRewardListener, Action1, Action0, ProductDetailsListener, Executable, ListenerSet.Event, MRAIDView.OnExpandCreativeFailListener
{

    public DispatchingCallback(Object obj, int i)
    {
        // Kind 0 and kind 1 select the first two branches of invoke; any other value falls through
        // to the SimpleBasePlayer dispatch.
        kind = i;
        target = obj;
    }

    @Override
    public final void call()
    {
        Action0 action0 = (Action0)target;
        int i = PreviewActivity.DEFAULT_INDEX;
        // A null target is allowed here and simply does nothing.
        if (action0 != null)
        {
            action0.call();
        }
    }

    @Override
    public final void call(Object obj)
    {
        // The argument is ignored; the screen goes back to showing unlock instead of download, and
        // a failure toast appears.
        PlayActivity playactivity = (PlayActivity)target;
        playactivity.unlockButton.setVisibility(View.VISIBLE);
        playactivity.downloadButton.setVisibility(View.GONE);
        ToastUtils.showCustomToast(playactivity, "Download failed", false);
    }

    @Override
    public final void execute(Object obj)
    {
        io.bidmachine.OooO0O0_2.OooO0o_2.OooO0O0((BMError)target, (AdProcessCallback)obj);
    }

    @Override
    public final void invoke(Object obj)
    {
        switch (kind)
        {
        case 0:
            MediaMetadata mediametadata = (MediaMetadata)target;
            ((Player.OooO0O0_2)obj).OooO0o0(mediametadata);
            return;

        case 1:
            ((AnalyticsListener)obj).onDrmKeysRemoved();
            return;
        }
        // Reached for any kind other than 0 or 1.
        SimpleBasePlayer.Oooo00o((SimpleBasePlayer.State)target, (io.bidmachine.media3.common.Player.Listener)obj);
    }

    @Override
    public final void onExpandFailed()
    {
        AdFeedbackView.OooO00o((AdFeedbackView)target);
    }

    @Override
    public final void onProductDetailsLoaded(List list)
    {
        MiddleAction1 middleaction1 = (MiddleAction1)target;
        Intrinsics.checkNotNullParameter(middleaction1, "$successCallback");
        // An empty list sends nothing to the callback, and so does a null first element.
        if (list.size() > 0)
        {
            ProductDetails details = (ProductDetails)list.get(0);
            if (details != null)
            {
                List offers = details.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(offers);
                // Only the first subscription offer is read; its offer list must be non-null and
                // non-empty, or this throws.
                List phases = ((ProductDetails.SubscriptionOfferDetails)offers.get(0)).getPricingPhases().getPricingPhaseList();
                Intrinsics.checkNotNullExpressionValue(phases, "details.subscriptionOffe\u2026ngPhases.pricingPhaseList");
                Iterator iterator = phases.iterator();
                String price;
                // first phase with a non-zero price, or an empty string
                do
                {
                    // Example: phases priced at 0 and then 4,990,000 micros yield the second
                    // phase's formatted price; if every phase is 0, the callback receives an empty
                    // string.
                    if (!iterator.hasNext())
                    {
                        price = "";
                        break;
                    }
                    ProductDetails.PricingPhase pricingphase = (ProductDetails.PricingPhase)iterator.next();
                    if (pricingphase.getPriceAmountMicros() > 0L)
                    {
                        price = pricingphase.getFormattedPrice();
                        Intrinsics.checkNotNullExpressionValue(price, "pricingPhase.formattedPrice");
                        break;
                    }
                } while (true);
                middleaction1.call(price);
            }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewarditem)
    {
        // Target must be a RewardedAdmob, used through its BaseAdLoader2 type.
        BaseAdLoader2 adsloader = (RewardedAdmob)target;
        Intrinsics.checkNotNullParameter(adsloader, StringLookup.lookup(-147527717350629L));
        Intrinsics.checkNotNullParameter(rewarditem, StringLookup.lookup(-147497652579557L));
        StringLookup.lookup(-147467587808485L);
        AdPlatform adplatform = AdState.holder.get().platform;
        if (adplatform != null)
        {
            adplatform.isDebug();
        }
        rewarditem.getAmount();
        Intrinsics.checkNotNullExpressionValue(rewarditem.getType(), StringLookup.lookup(-147360213626085L));
        // The callback is optional, and the request count goes up whether or not one exists.
        AdRequestCallback callback = adsloader.getRequest().callback;
        if (callback != null)
        {
            adsloader.getAdsStatus();
            adsloader.getPage();
            adsloader.getAdid();
            callback.onUserRewarded();
        }
        adsloader.getRequest().incrementCount();
    }

    /**
     * Used only by invoke to choose its branch.
     */
    public final int kind;
    /**
     * The object that each callback method casts and acts on.
     */
    public final Object target;
}
