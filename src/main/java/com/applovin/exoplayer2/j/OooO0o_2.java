package com.applovin.exoplayer2.j;

import java.util.HashMap;
import java.util.Map;

import app.channel.CryptoUtils;
import app.strings.StringDecoder;
import interceptor.AuthInterceptor;

/**
 * Small shared callbacks, one per kind. Kind 0 (OooO0oo) gives the product header that
 * OkHttpUtils.get's AuthInterceptor adds (built as app.net.HttpTask builds it).
 */
public final class OooO0o_2 implements AuthInterceptor.HeaderSource {
    public static final OooO0o_2 OooO0oo = new OooO0o_2(0);

    public final int kind;

    public OooO0o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Map<String, String> getHeaders() {
        switch (kind) {
            default:
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(-63734826165376L), CryptoUtils.decrypt(StringDecoder.decode(-63550142571648L)) + "802");
                return headers;
        }
    }
}
