/*
 * Runs one of three two-argument actions chosen by kind. Kind 0 reports a native ad click to the
 * ad's interaction listener. Kind 1 checks whether a purchase history record contains a product id
 * and reports true or false to a callback. Any other kind passes a banner and an error to a static
 * handler. Both arguments are cast per case, so first and second must match kind.
 */
package app.tasks3;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdInteractionListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class MultiActionTask implements Runnable {
    public final Object first, second;
    public final int kind;

    public MultiActionTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }


    @Override
    public final void run() {
        switch (kind) {
            case 0:
                LevelPlayNativeAd ad = ((LevelPlayNativeAd) first);
                AdInfo adInfo = ((AdInfo) second);
                Intrinsics.checkNotNullParameter(ad, "this$0");
                NativeAdInteractionListener nativeAdInteractionListener = ad.OooO0OO;
                // A missing interaction listener drops the click without error.
                if (nativeAdInteractionListener != null) {
                    nativeAdInteractionListener.onAdClicked(ad, adInfo);
                }
                return;
            case 1:
                final PurchaseHistoryRecord purchaseHistoryRecord = (PurchaseHistoryRecord) first;
                final Action1<Boolean> callback = (Action1<Boolean>) second;
                // Throws if the record is null; the parameter label comes from StringDecoder2 at
                // run time.
                Intrinsics.checkNotNullParameter(purchaseHistoryRecord, StringDecoder2.decode(4518733740362523813L));
                // Exceptions from getProducts, the id lookup or the callback are printed and
                // swallowed. In that case the callback may never be called, or may already have
                // been called once.
                try {
                    List<String> oldSkus = purchaseHistoryRecord.getProducts();
                    String yearSkuID = BaseBillingActivity.Companion.getWeeklyId(BillingType.YEAR);
                    // The id looked up with BillingType.YEAR decides the result. For example,
                    // products ["a","b"] with id "b" gives call(true), and products ["a"] gives
                    // call(false).
                    if (oldSkus.contains(yearSkuID)) {
                        // With a null callback the check still runs, but no result is delivered.
                        if (callback != null) {
                            callback.call(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.call(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Any kind other than 0 and 1 treats first as the banner and second as its
            // VungleError.
            default:
                BannerAdImpl$adPlayCallback$1.OooO0o0((BannerAdImpl) first, (VungleError) second);
                return;
        }
    }
}
