/*
 * Handles the result of the purchase check that BillingHandler runs after a purchase. On success
 * it logs a subscription event tagged with a day label, stores status 3 and posts a SubEvent on
 * the default EventBus. It then walks the pending BillingRequests, marking the one registered by
 * the current caller and notifying request listeners on the main thread. On failure it stores
 * status 1.
 */
package com.quarolor.fantasy.today.utils.billing;

import android.os.Handler;
import android.os.Looper;

import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.event.SubEvent;

import java.util.Map;
import java.util.Set;

import app.common.SubscriptionStore;

import app.analytics.EventLogger;

import strings.StringDecryptor;

import org.greenrobot.eventbus.EventBus;

class BillingSuccessCallback implements Action1<Boolean> {

    private final BillingHandler handler;

    public BillingSuccessCallback(BillingHandler handler) {
        this.handler = handler;
    }

    @Override
    public void call(Boolean success) {
        if (success) {
            String days;
            // Day counts above 7 share one fixed label. Otherwise the label is the count plus one,
            // so a count of 0 logs "1" and a count of 7 logs "8".
            if (AppConfig.getDayCount() > 7L) {
                days = StringDecryptor.decrypt(-55144414455175L);
            }
            else {
                days = String.valueOf(AppConfig.getDayCount() + 1L);
            }
            EventLogger.logEventWithParam(StringDecryptor.decrypt(-55153004389767L), StringDecryptor.decrypt(-55204543997319L), days);
            SubscriptionStore.getInstance().setSubStatus(3L);
            EventBus.getDefault().post(new SubEvent());
            try {
                Set<Map.Entry<String, BillingRequest>> entrySet = BillingUtils.requests.entrySet();
                for (Map.Entry<String, BillingRequest> entry : entrySet) {
                    BillingRequest billingRequest = (BillingRequest) entry.getValue();
                    try {
                        // Requests are keyed by class name. Only the entry matching the current
                        // caller's class gets status 2 and the event. If currentCaller is null,
                        // the exception is caught here and the loop continues.
                        if (entry.getKey().equals(BillingUtils.currentCaller.getClass().getName())) {
                            billingRequest.status = 2;
                            EventLogger.logEventWithTwoParams(StringDecryptor.decrypt(-55221723866503L), handler.productId, handler.productType, StringDecryptor.decrypt(-55286148375943L), StringDecryptor.decrypt(-55329098048903L));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Every entry that has a listener is notified, not only the matching one, and
                    // each notification is posted to the main thread separately.
                    if (billingRequest.listener != null) {
                        new Handler(Looper.getMainLooper()).post(new ListenerNotifier(billingRequest));
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // The return keeps a successful result from falling through to status 1.
            return;
        }

        SubscriptionStore.getInstance().setSubStatus(1L);
    }
}
