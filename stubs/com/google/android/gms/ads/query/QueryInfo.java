/*
 * Stand-in for the Google Mobile Ads SDK's QueryInfo (a bidding signal); not the SDK. There is no
 * ad server behind the stand-in, so generate reports a failure, posted to the main looper.
 */
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailure("No bidding signal without an ad server"));
    }
}
