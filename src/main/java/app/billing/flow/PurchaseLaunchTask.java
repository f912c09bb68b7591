/*
 * Sends one report through EventReporter.report. The report is built from the activity, the
 * package name, three fixed decoded labels, a message, the code 999, a title, a subtitle and a
 * url. It gathers these in a Runnable so the report can be posted for later execution.
 */
package app.billing.flow;

import android.app.Activity;

import com.quarolor.fantasy.today.common.BaseBillingActivity;

import ads.stats.report.EventReporter;

import app.strings.StringDecoder2;

import kotlin.jvm.internal.Intrinsics;
public final class PurchaseLaunchTask implements Runnable {
    public final Activity activity;
    public final String packageName;
    public final String message;
    public final String title;
    public final String subtitle;
    public final String url;

    public PurchaseLaunchTask(Activity activity, String packageName, String message, String title, String subtitle, String url) {
        this.activity = activity;
        this.packageName = packageName;
        this.message = message;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    @Override
    public final void run() {
        BaseBillingActivity.Companion billingHelper = BaseBillingActivity.Companion;
        // The activity, message, title and subtitle must be non-null. packageName and url are
        // passed through unchecked and may be null.
        Intrinsics.checkNotNullParameter(this.activity, StringDecoder2.decode(4518743910845080741L));
        Intrinsics.checkNotNullParameter(message, StringDecoder2.decode(4518743867895407781L));
        Intrinsics.checkNotNullParameter(title, StringDecoder2.decode(4518743799175931045L));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder2.decode(4518743760521225381L));
        EventReporter.report(this.activity, packageName, StringDecoder2.decode(4518743721866519717L), StringDecoder2.decode(4518743713276585125L), StringDecoder2.decode(4518743683211814053L), message, 999, title, subtitle, url);
    }
}
