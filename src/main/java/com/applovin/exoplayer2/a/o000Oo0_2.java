/*
 * Wraps one target object for four unrelated callbacks, each casting it to its own type.
 * onProductDetailsLoaded() treats it as a map from currency code to symbol and, for every product
 * with a one-time offer, saves the formatted price, price in units and currency code to the
 * billing preferences; call() fills a weekly subscribe screen's trial and price labels; invoke()
 * and onImpression() each forward to one static method.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.view.View;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.android.billingclient.api.ProductDetails;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1BActivity;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;

import java.util.List;

import app.billing.ProductDetailsListener;

import strings.BillingStrings;

import kotlin.jvm.internal.Intrinsics;
public final class o000Oo0_2 implements p.a_2, ProductDetailsListener, Action0, ImpressionTracker.ImpressionListener {
    public final Object target;

    public o000Oo0_2(Object target) {
        this.target = target;
    }

    @Override
    public final void onProductDetailsLoaded(List list) {
        ArrayMap map = (ArrayMap) this.target;
        BaseBillingActivity.Companion companion = BaseBillingActivity.Companion;
        Intrinsics.checkNotNullParameter(map, BillingStrings.decode(4518744640989521061L));
        if (list.size() > 0) {
            for (ProductDetails productDetails : (List<ProductDetails>) list) {
                // Products without a one-time purchase offer are skipped and write nothing; an
                // empty list writes nothing either.
                if (productDetails.getOneTimePurchaseOfferDetails() != null) {
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                    Intrinsics.checkNotNull(offerDetails);
                    String price = offerDetails.getFormattedPrice();
                    Intrinsics.checkNotNullExpressionValue(price, BillingStrings.decode(4518744563680109733L));
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails2 = productDetails.getOneTimePurchaseOfferDetails();
                    Intrinsics.checkNotNull(offerDetails2);
                    String currencyCode = offerDetails2.getPriceCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, BillingStrings.decode(4518744344636777637L));
                    String currencySymbol;
                    // The symbol falls back to the code itself: with a map that has no USD entry,
                    // a product priced in USD gets symbol "USD".
                    if (map.get(currencyCode) == null) {
                        currencySymbol = currencyCode;
                    } else {
                        Object obj = map.get(currencyCode);
                        Intrinsics.checkNotNull(obj);
                        currencySymbol = (String) obj;
                    }
                    ProductDetails.OneTimePurchaseOfferDetails offerDetails3 = productDetails.getOneTimePurchaseOfferDetails();
                    Intrinsics.checkNotNull(offerDetails3);
                    // Price in micros; 4,990,000 micros becomes 4.99 after the division below,
                    // held as float so it may be stored slightly rounded.
                    float f = offerDetails3.getPriceAmountMicros();
                    BaseBillingActivity.Companion billingCompanion = BaseBillingActivity.Companion;
                    billingCompanion.getPrefs();
                    // formatPrice gets the formatted price, code and symbol; its result is the
                    // text stored under "sub_price_" plus the product id.
                    String priceText = billingCompanion.formatPrice(price, currencyCode, currencySymbol);
                    // Persist the formatted price, the price in units and the currency per product
                    SharedPreferences.Editor edit = billingCompanion.getPrefs().edit();
                    String productId = productDetails.getProductId();
                    Intrinsics.checkNotNullExpressionValue(productId, BillingStrings.decode(4518744125593445541L));
                    edit.putString("sub_price_" + productId, priceText).apply();
                    // Each value goes through its own editor and apply(), keyed by a prefix plus
                    // the product id, so a product seen again overwrites its earlier values.
                    billingCompanion.getPrefs().edit().putFloat(BillingStrings.decode(4518744048284034213L) + productDetails.getProductId(), f / 1000000.0f).apply();
                    billingCompanion.getPrefs().edit().putString(BillingStrings.decode(4518743975269590181L) + productDetails.getProductId(), currencyCode).apply();
                }
            }
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        // Updates the labels only while the activity is alive; after destruction the call does
        // nothing.
        SubscribeWeekStyle1BActivity activity = (SubscribeWeekStyle1BActivity) this.target;
        int i = SubscribeWeekStyle1BActivity.initMarker;
        if (!activity.isDestroyed()) {
            // The same trial template takes "3" for the month plan and "7" for the year plan; both
            // prices come from getPrice with the "week_style_1" key.
            activity.txt_trial_period_month.setText(String.format(activity.getString(2131886756), "3"));
            activity.txt_one_month_price.setText(String.format(activity.getString(2131886747),
                    activity.getPrice("week_style_1", BillingType.MONTH)));
            activity.txt_trial_period_year.setText(String.format(activity.getString(2131886756), "7"));
            activity.txt_one_year_price.setText(String.format(activity.getString(2131886757),
                    activity.getPrice("week_style_1", BillingType.YEAR)));
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooOO0o((b.a_2) this.target, (b) obj);
    }

    @Override // com.vungle.ads.internal.ImpressionTracker.ImpressionListener
    public final void onImpression(View view) {
        VungleBannerView.OooO00o((VungleBannerView) this.target, view);
    }
}
