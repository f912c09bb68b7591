/*
 * Reads subscription product details and caches three values per product id in the preferences
 * held by BaseBillingActivity.Companion: a display price, the numeric price and the currency code.
 * After the list is processed it posts the optional Action0 to App.mainHandler. The price map
 * turns a currency code into the third argument passed to formatPrice, and codes missing from the
 * map are passed as they are. The class also acts as a ListenerSet.Event, where the two fields are
 * read as an event time and playback parameters and forwarded with the listener to
 * DefaultAnalyticsCollector.
 */
package app.billing.flow;

import android.content.SharedPreferences;
import android.util.ArrayMap;

import com.android.billingclient.api.ProductDetails;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

import app.billing.ProductDetailsListener;

import app.tasks3.ControllerTask;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
public final class ProductPriceUpdater implements ProductDetailsListener, ListenerSet.Event {
    /**
     * Cast differently by each interface method: an ArrayMap of currency codes in
     * onProductDetailsLoaded, and an AnalyticsListener.EventTime in invoke.
     */
    public final Object priceMap;
    /**
     * May be null in the product path, in which case no completion task is posted. In invoke it
     * must hold PlaybackParameters.
     */
    public final Object callback;

    public ProductPriceUpdater(Object priceMap, Object callback) {
        this.priceMap = priceMap;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsLoaded(List productDetailsList) {
        ArrayMap priceMap = (ArrayMap) this.priceMap;
        Action0 callback = (Action0) this.callback;
        BaseBillingActivity.Companion helper = BaseBillingActivity.Companion;
        Intrinsics.checkNotNullParameter(priceMap, StringDecoder2.decode(4518745581587358885L));
        // An empty list skips everything, including the callback, so nothing is posted in that
        // case.
        if (productDetailsList.size() > 0) {
            for (ProductDetails item : (List<ProductDetails>) productDetailsList) {
                // Null entries, products with no subscription offers, and products whose first
                // offer has no pricing phases are all skipped without writing any preference.
                if (item != null) {
                    List list = item.getSubscriptionOfferDetails();
                    if (list != null && list.size() > 0) {
                        List list2 = item.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(list2);
                        if (((ProductDetails.SubscriptionOfferDetails) list2.get(0)).getPricingPhases().getPricingPhaseList().size() > 0) {
                            List list3 = item.getSubscriptionOfferDetails();
                            Intrinsics.checkNotNull(list3);
                            // The last pricing phase of the first offer is the one stored
                            List priceList = ((ProductDetails.SubscriptionOfferDetails) list3.get(0)).getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(priceList, StringDecoder2.decode(4518745504277947557L));
                            // Reading the last phase means that for an offer made of an
                            // introductory phase followed by a recurring one, the recurring price
                            // is what gets cached.
                            String formattedPrice = ((ProductDetails.PricingPhase) priceList.get(priceList.size() - 1)).getFormattedPrice();
                            Intrinsics.checkNotNullExpressionValue(formattedPrice, StringDecoder2.decode(4518745285234615461L));
                            String currencyCode = ((ProductDetails.PricingPhase) priceList.get(priceList.size() - 1)).getPriceCurrencyCode();
                            Intrinsics.checkNotNullExpressionValue(currencyCode, StringDecoder2.decode(4518745074781217957L));
                            String str5;
                            // Lookup example: if the map holds USD mapped to a symbol, that symbol
                            // is used. For a code with no entry, the code itself is used.
                            if (priceMap.get(currencyCode) == null) {
                                str5 = currencyCode;
                            } else {
                                Object mapped = priceMap.get(currencyCode);
                                Intrinsics.checkNotNull(mapped);
                                str5 = (String) mapped;
                            }
                            BaseBillingActivity.Companion billingHelper = BaseBillingActivity.Companion;
                            String formatResult = billingHelper.formatPrice(formattedPrice, currencyCode, str5);
                            // getPriceAmountMicros returns a long, and it is narrowed to float
                            // here, so very large amounts can lose precision.
                            float microPayatmicroat = ((ProductDetails.PricingPhase) priceList.get(priceList.size() - 1)).getPriceAmountMicros();

                            billingHelper.getPrefs();
                            SharedPreferences.Editor editor = billingHelper.getPrefs().edit();
                            String productId = item.getProductId();
                            Intrinsics.checkNotNullExpressionValue(productId, StringDecoder2.decode(4518744855737885861L));
                            // Each key ends with the product id, so every product overwrites only
                            // its own entries. apply queues the write asynchronously.
                            editor.putString("sub_price_" + productId, formatResult).apply();
                            // Dividing micros by one million gives the price in currency units.
                            // For example, 4990000 micros becomes 4.99.
                            billingHelper.getPrefs().edit()
                                    .putFloat(StringDecoder2.decode(4518744778428474533L) + item.getProductId(),
                                    microPayatmicroat / 1.0E6F).apply();
                            // The raw currency code is stored here, not the mapped value that was
                            // passed to formatPrice.
                            billingHelper.getPrefs().edit()
                                    .putString(StringDecoder2.decode(4518744705414030501L) + item.getProductId(), currencyCode)
                                    .apply();
                        }
                    }
                }
            }

            // Posted only after every qualifying product has been handed to the preference
            // editors, wrapped in a ControllerTask with mode 2.
            if (callback != null) {
                App.AppHolder appHolder = App.holder;
                ControllerTask task = new ControllerTask(callback, 2);
                App.mainHandler.post(task);
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        // This path needs the fields to hold an AnalyticsListener.EventTime and
        // PlaybackParameters, and the argument to hold an AnalyticsListener; otherwise the casts
        // throw.
        DefaultAnalyticsCollector.OooO((AnalyticsListener.EventTime) this.priceMap, (PlaybackParameters) this.callback, (AnalyticsListener) o);
    }
}
