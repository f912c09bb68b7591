/*
 * Turns Google Mobile Ads AdListener callbacks for one NativeAdmob into log lines, counters, event
 * reports and calls on the request's log callback. Every report reads the activity, scene name, ad
 * id, status and request from that NativeAdmob. A click is counted and reported, and then an
 * OooO_2 task is posted to run two seconds later. A failed load destroys the wrapper first and
 * then passes the request to loader.logEvent.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.L;

import ads.stats.report.AdCounter;
import ads.stats.report.EventReporter;

import app.strings.LabelFormatter;

import androidx.profileinstaller.OooO_2;

public final class NativeAdmobAdListener
        extends AdListener
{
    public final NativeAdmob admob;
    public NativeAdmobAdListener(NativeAdmob nativeadmob) {
                super();
                admob = nativeadmob;
    }
    
    public final void onAdClicked() {
                super.onAdClicked();
                L.log(LabelFormatter.formatValue(-32918617552473L));
                AdCounter.onClick();
                // The platform name and type are looked up from the ad status fields and sent with
                // the scene name and ad id.
                EventReporter.report(admob.activity, admob.senseName, LabelFormatter.formatValue(-32991631996505L), PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type), admob.adid);
                // The log callback is optional; without one the click is still logged, counted and
                // reported.
                if (admob.request.getLogCallback() != null)
                    admob.request.getLogCallback().onAdClicked(admob.adsStatus, admob.senseName, admob.adid);
                try
                {
                    (new Handler(Looper.getMainLooper())).postDelayed(new OooO_2(this, 2), 2000L);
                    return;
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                    return;
                }
    }
    
    public final void onAdClosed()
    {
        super.onAdClosed();
        L.log(LabelFormatter.formatValue(-32596495005273L));
        if (admob.request.getLogCallback() != null)
            admob.request.getLogCallback().onAdClose(admob, admob.adsStatus, admob.senseName, admob.adid);
    }
    
    public final void onAdFailedToLoad(@NonNull LoadAdError loadadError)
    {
        super.onAdFailedToLoad(loadadError);
        L.log((new StringBuilder()).append(LabelFormatter.formatValue(-32510595659353L)).append(loadadError.getMessage()).toString());
        // The wrapper is destroyed before the loader is called, so the failed NativeAd is not left
        // in nativeAd.
        admob.onDestroy();
        try
        {
            admob.loader.logEvent(admob.request);
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
    
    /**
     * Impressions only reach the superclass; nothing is logged or reported here.
     */
    public final void onAdImpression()
    {
        super.onAdImpression();
    }
    
    public final void onAdLoaded()
    {
        super.onAdLoaded();
        L.log(LabelFormatter.formatValue(-32811243370073L));
    }
    
    public final void onAdOpened()
    {
        super.onAdOpened();
        L.log(LabelFormatter.formatValue(-32703869187673L));
    }
}
