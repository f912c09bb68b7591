/*
 * Stand-in for the Unity Ads SCAR adapter's query-result relay (under the imported name); not the
 * SDK. A generated query goes to the listener under its signal key; a failure passes its message.
 * The callback is only held (the app passes one on).
 */
package signals;

import AnalyticsEvents.UnityAdCallback;

public class QueryListener<T> {
    private final UnityAdCallback callback;
    private final UnityAdListener listener;

    public QueryListener(UnityAdCallback callback, UnityAdListener listener) {
        this.callback = callback;
        this.listener = listener;
    }

    public void onQuerySuccess(String signalKey, String query, T queryInfo) {
        if (listener != null) {
            listener.onSignalsCollected(signalKey, query);
        }
    }

    public void onQueryFailure(String errorMessage) {
        if (listener != null) {
            listener.onSignalsCollectionFailed(errorMessage);
        }
    }
}
