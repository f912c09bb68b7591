package com.applovin.exoplayer2.j;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

import app.channel.CryptoUtils;
import app.strings.StringDecoder;
import interceptor.AuthInterceptor;

/**
 * Small shared callbacks, one per kind. Kind 0 (OooOO0O) ends a Remote Config fetch: once the
 * fetch succeeds its response is not needed, so it completes with null and the caller's
 * activation step runs next. Kind 1 (OooO0oo) gives the product header that
 * OkHttpUtils.post's AuthInterceptor adds (built as app.net.HttpTask builds it).
 */
public final class OooO_2 implements SuccessContinuation<ConfigFetchHandler.FetchResponse, Void>, AuthInterceptor.HeaderSource {
    public static final OooO_2 OooOO0O = new OooO_2(0);
    public static final OooO_2 OooO0oo = new OooO_2(1);

    public final int kind;

    public OooO_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Task<Void> then(ConfigFetchHandler.FetchResponse result) {
        return Tasks.forResult(null);
    }

    @Override
    public final Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(StringDecoder.decode(-63734826165376L), CryptoUtils.decrypt(StringDecoder.decode(-63550142571648L)) + "802");
        return headers;
    }
}
