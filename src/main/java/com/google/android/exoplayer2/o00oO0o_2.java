package com.google.android.exoplayer2;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import adcache.AdLog;
import adcache.ImpressionReporter;
import ads.stats.report.EventReporter;

import app.strings.StringLookup;

/**
 * One of several small callbacks, selected by {@link #kind}, on {@link #target}.
 */
public final class o00oO0o_2 implements OnPaidEventListener, Action0 {
    public final Object target;
    public final int kind;

    public o00oO0o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 4: an AdMob app-open ad was paid for; the revenue is reported for its unit and page.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        OpenAdmob admob = (OpenAdmob) this.target;
        // Micros to currency units: 1,500,000 micros is 1.5. Reported under the same event as the
        // MAX app-open revenue (AdRevenueListener).
        double value = adValue.getValueMicros() / 1000000.0d;
        AdLog.log("OpenAdmob: paid " + value);
        EventReporter.report(admob.getActivity(), admob.getPage(),
                StringLookup.lookup(-165871522671845L),
                PlatformName.getName(admob.getAdsStatus().name),
                PlatformType.getName(admob.getAdsStatus().type), admob.getAdid(), String.valueOf(value));
        ImpressionReporter.report(adValue);
    }

    /**
     * Kind 3 runs the wrapped action; kind 5 shows the permission dialog.
     */
    @Override
    public final void call() {
        switch (this.kind) {
            case 3:
                ((Action0) this.target).call();
                return;
            case 5:
                ((PermissionBottomDialog) this.target).show();
                return;
            default:
                throw new IllegalStateException("o00oO0o_2: no action " + this.kind);
        }
    }
}
