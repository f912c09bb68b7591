/*
 * Produces bidding signals by building an ad request from the ScarConfig factory and asking
 * QueryInfo to generate a query for the mapped ad format. requestSignal resolves the signal key
 * for the format through the inherited getSignalKey and hands it to generateSignal. A
 * QueryCallback then reports the result to a QueryListener that wraps the caller's callback and
 * listener.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import AnalyticsEvents.UnityAdCallback;

import signals.QueryListener;
import signals.ScarAdapterBase;
import signals.UnityAdListener;

import adrequest.ScarConfig;

public final class ScarQueryAdapter extends ScarAdapterBase {

    public ScarConfig requestFactory;

    public ScarQueryAdapter(ScarConfig requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public final void generateSignal(Context context,
            String adString,
            UnityAdFormat adFormat,
            UnityAdCallback unityAdCallback,
            UnityAdListener unityAdListener) {

        AdRequest adRequest = this.requestFactory.newRequestBuilder().build();
        QueryCallback queryCallback = new QueryCallback(adString,
            new QueryListener<Object>(unityAdCallback, unityAdListener));
        // Any UnityAdFormat other than the three mapped below stays UNKNOWN and is still passed to
        // QueryInfo.generate rather than rejected.
        AdFormat admobAdFormat = AdFormat.UNKNOWN;

        switch (adFormat) {
            case BANNER:
                admobAdFormat = AdFormat.BANNER;
                break;
            case INTERSTITIAL:
                admobAdFormat = AdFormat.INTERSTITIAL;
                break;
            case REWARDED:
                admobAdFormat = AdFormat.REWARDED;
                break;
            default:
                break;
        }

        // The outcome is delivered only through queryCallback, which carries adString back
        // alongside the generated query.
        QueryInfo.generate(context, admobAdFormat, adRequest, queryCallback);

    }

    @Override
    public final void requestSignal(Context context,
            UnityAdFormat unityAdFormat,
            UnityAdCallback unityAdCallback,
            UnityAdListener unityAdListener) {

        String adString = getSignalKey(unityAdFormat);
        generateSignal(context, adString, unityAdFormat, unityAdCallback, unityAdListener);

    }

}
