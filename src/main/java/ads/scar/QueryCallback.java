/*
 * Adapts the ads SDK's query-generation callback to a QueryListener. On success it forwards the
 * stored adSignal with the generated query string and the QueryInfo; on failure it passes only the
 * error message.
 */
package ads.scar;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.QueryListener;

public final class QueryCallback extends QueryInfoGenerationCallback {

    public QueryListener listener;
    public String adSignal;

    public QueryCallback(String adSignal, QueryListener listener) {
        this.adSignal = adSignal;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.listener.onQuerySuccess(adSignal, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public final void onFailure(String signalErrorMessage) {
        this.listener.onQueryFailure(signalErrorMessage);
    }

}
