/*
 * Sends one EventReporter report for a finished purchase. The report combines the activity, values
 * from PurchaseResultBean (getA1 and getId), three fixed decoded labels, a zero code and the three
 * strings given at construction. PurchaseResultHandler schedules it two seconds after a purchase,
 * passing the order id, purchase token and day count in that order.
 */
package app.billing.flow;

import android.app.Activity;

import com.quarolor.fantasy.today.bean.PurchaseResultBean;

import ads.stats.report.EventReporter;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder2;

public final class PurchaseResultTask implements Runnable {
    public final Activity activity;
    public final PurchaseResultBean bean;
    public final String productId;
    public final String name;
    public final String token;

    public PurchaseResultTask(Activity activity, PurchaseResultBean bean, String productId, String name, String token) {
        this.activity = activity;
        this.bean = bean;
        this.productId = productId;
        this.name = name;
        this.token = token;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        PurchaseResultBean bean = this.bean;
        String productId = this.productId;
        String name = this.name;
        // Only the activity and name are checked. productId and token may be null, and
        // PurchaseResultHandler passes a null productId when the order id is empty.
        Intrinsics.checkNotNullParameter(activity, StringDecoder2.decode(4518732915728802981L));
        Intrinsics.checkNotNullParameter(name, StringDecoder2.decode(4518732872779130021L));
        // bean must be non-null, since its getters are called directly without a check.
        EventReporter.report(activity, bean.getA1(), StringDecoder2.decode(4518732808354620581L), StringDecoder2.decode( 4518732799764685989L), StringDecoder2.decode(4518732769699914917L), bean.getId(), 0, productId, name, token);
    }
}
