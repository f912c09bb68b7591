package app.billing.flow;

import android.app.Activity;

import ads.stats.report.EventReporter;
import app.strings.StringDecoder2;

/**
 * Reports a purchase found while the billing state is neither impression nor click (a restored or
 * background purchase), with the same event as PurchaseResultTask and the fixed code 0. Posted
 * two seconds late by BaseBillingActivity, which removes any pending copy first.
 */
public final class PurchaseReportTask implements Runnable {
    public final Activity activity;
    public final String tag;
    public final String sku;
    public final String orderId;
    public final String packageName;
    public final String type;

    public PurchaseReportTask(Activity activity, String tag, String sku, String orderId, String packageName, String type) {
        this.activity = activity;
        this.tag = tag;
        this.sku = sku;
        this.orderId = orderId;
        this.packageName = packageName;
        this.type = type;
    }

    @Override
    public final void run() {
        EventReporter.report(activity, tag, StringDecoder2.decode(4518732808354620581L), StringDecoder2.decode(4518732799764685989L), StringDecoder2.decode(4518732769699914917L), sku, 0, orderId, packageName, type);
    }
}
