package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import cache.ConfigContainer;
import cache.ConfigFetchParam;
import loader.ResourceLoader;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/*
 * Stand-in for Remote Config's fetch handler (Firebase is not available here). There is no
 * Remote Config backend: a fetch posts to the local server's config endpoint ("config" under the
 * app's server base URL, see loader.ResourceLoader) and takes the answer's data object (or the
 * whole answer) as the key/value set; each value is kept as text. The result goes to the fetched
 * cache with the fetch time. Field names are those the app's copy reads.
 */
public class ConfigFetchHandler {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long OooOO0 = TimeUnit.HOURS.toSeconds(12);
    /** Backoff steps in minutes after throttled fetches. */
    public static final int[] OooOO0O = {2, 4, 8, 16, 32, 64, 128, 256};

    public static final String LAST_FETCH_TIME = "last_fetch_time_in_millis";

    /** The fetch executor. */
    public final Executor OooO0OO;
    /** The fetched configs cache. */
    public final ConfigContainer OooO0o;
    /** The fetch settings and metadata. */
    public final Metadata OooO0oo;

    public ConfigFetchHandler(Executor executor, ConfigContainer fetchedConfigsCache, SharedPreferences metadata) {
        this.OooO0OO = executor;
        this.OooO0o = fetchedConfigsCache;
        this.OooO0oo = new Metadata(metadata);
    }

    /** Fetch settings and metadata, kept in preferences. */
    public static final class Metadata {
        public final SharedPreferences OooO00o;

        Metadata(SharedPreferences preferences) {
            this.OooO00o = preferences;
        }
    }

    /** One fetch's outcome. */
    public static final class FetchResponse {
        public static final int STATUS_BACKEND_UPDATES_FETCHED = 0;
        public static final int STATUS_LOCAL_STORAGE_USED = 2;

        public final long fetchTime;
        public final int status;
        public final ConfigFetchParam fetchedConfigs;

        public FetchResponse(long fetchTime, int status, ConfigFetchParam fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigFetchParam getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /** Answers the cached fetch while it is younger than the interval, else fetches anew. */
    public Task<FetchResponse> fetchIfCacheExpired(Task<ConfigFetchParam> cachedFetch, long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        if (cachedFetch.isSuccessful() && cachedFetch.getResult() != null) {
            long last = OooO0oo.OooO00o.getLong(LAST_FETCH_TIME, 0L);
            if (last + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds) > now) {
                return Tasks.forResult(new FetchResponse(now, FetchResponse.STATUS_LOCAL_STORAGE_USED, null));
            }
        }
        return Tasks.call(OooO0OO, () -> fetchFromServer(now)).onSuccessTask(OooO0OO, response ->
                OooO0o.fetchConfig(response.fetchedConfigs).onSuccessTask(OooO0OO, stored -> Tasks.forResult(response)));
    }

    private FetchResponse fetchFromServer(long now) throws IOException, org.json.JSONException {
        retrofit2.Retrofit retrofit = ResourceLoader.getRetrofit();
        Request request = new Request.Builder()
                .url(retrofit.baseUrl().resolve("config"))
                .post(RequestBody.create("{}", MediaType.get("application/json; charset=utf-8")))
                .build();
        Call call = retrofit.callFactory().newCall(request);
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Fetch failed: HTTP " + response.code());
            }
            JSONObject answer = new JSONObject(body.string());
            JSONObject data = answer.optJSONObject("data");
            JSONObject source = data != null ? data : answer;
            JSONObject configs = new JSONObject();
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                configs.put(key, String.valueOf(source.get(key)));
            }
            OooO0oo.OooO00o.edit().putLong(LAST_FETCH_TIME, now).apply();
            return new FetchResponse(now, FetchResponse.STATUS_BACKEND_UPDATES_FETCHED,
                    new ConfigFetchParam(configs, now, new JSONArray()));
        }
    }
}
