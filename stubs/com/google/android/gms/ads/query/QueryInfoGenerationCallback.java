/* Stand-in for the Google Mobile Ads SDK's QueryInfoGenerationCallback; not the SDK. */
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
