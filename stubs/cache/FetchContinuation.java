package cache;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/*
 * Stand-in for Remote Config's fetch step (Firebase is not available here): given the cached
 * fetch, answers it while it is younger than the minimum interval, else fetches anew.
 */
public class FetchContinuation implements Continuation<ConfigFetchParam, Task<ConfigFetchHandler.FetchResponse>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigFetchHandler.FetchResponse> then(Task<ConfigFetchParam> cachedFetch) {
        return handler.fetchIfCacheExpired(cachedFetch, minimumFetchIntervalInSeconds);
    }
}
