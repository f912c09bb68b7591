/*
 * Sends GET and POST requests on OkHttp's asynchronous queue, with each path resolved against the
 * base URL of the shared Retrofit instance. The Callback-based get and post turn every params
 * entry into a header. They then build a new client with three interceptors and 30-second
 * timeouts, and enqueue the call. The overloads that take two MiddleAction1 handlers wrap those
 * methods: a successful response becomes its body stream, and anything else becomes an Exception.
 * Results arrive on OkHttp's dispatcher threads, not on the calling thread.
 */
package com.github.draletro.okhttp.repository.utils;

import interceptor.AuthInterceptor;
import interceptor.UserAgentInterceptor;

import androidx.annotation.NonNull;

import com.github.dranorix.utils.action.MiddleAction1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.bridge.AppEnvironment;
import loader.ResourceLoader;

import strings.StringCodec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpUtils {
    // parse, not get: the content type is a hidden text, and an unreadable one leaves the body
    // without a type instead of failing the class.
    public static final MediaType mediaType =
            MediaType.Companion.parse(StringCodec.decode(-367860443390L));

    /**
     * Every entry in params goes through builder.addHeader before the url is set. params must not be
     * null, and an empty map adds nothing.
     */
    public static void get(String url, Map<String, String> params, Callback callback) {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addHeader(param.getKey(), param.getValue());
        }
        builder.url(ResourceLoader.getRetrofit().baseUrl().resolve(url));
        // A null body is needed here because OkHttp rejects a body on GET.
        builder.method("GET", null);
        Request request = builder.build();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppEnvironment.getInstance().isDebugMode()) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger sees the request
        // before the user-agent and auth interceptors act on it.
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.addInterceptor(new UserAgentInterceptor());
        clientBuilder.addInterceptor(new AuthInterceptor(com.applovin.exoplayer2.j.OooO0o_2.OooO0oo));
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        // Also covers the time limits: each of connect, read and write may take up to 30 seconds
        // before onFailure receives the timeout.
        clientBuilder.retryOnConnectionFailure(true);
        // A new builder means a new connection pool and dispatcher for every request, so nothing
        // is shared between calls.
        OkHttpClient client = new OkHttpClient(clientBuilder);
        // enqueue returns at once; the callback runs later on an OkHttp worker thread, so callers
        // must not touch views from it directly.
        client.newCall(request).enqueue(callback);
    }

    public static void post(String url, String json, Map<String, String> params, Callback callback) {
        // The string is encoded with the charset from mediaType, or UTF-8 when it names none.
        RequestBody body = RequestBody.create(mediaType, json);
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addHeader(param.getKey(), param.getValue());
        }
        builder.url(ResourceLoader.getRetrofit().baseUrl().resolve(url));
        builder.post(body);
        Request request = builder.build();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (AppEnvironment.getInstance().isDebugMode()) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(httpLoggingInterceptor);
        clientBuilder.addInterceptor(new UserAgentInterceptor());
        clientBuilder.addInterceptor(new AuthInterceptor(com.applovin.exoplayer2.j.OooO_2.OooO0oo));
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.retryOnConnectionFailure(true);
        OkHttpClient client = new OkHttpClient(clientBuilder);
        client.newCall(request).enqueue(callback);
    }

    /**
     * The caller gets exactly one of the two handlers per request, unless building the request
     * throws before it is enqueued.
     */
    public static void get(String requestUrl, Map<String, String> paramMap, MiddleAction1<InputStream> leftValue, MiddleAction1<Exception> errorAction) {
        try {
            get(requestUrl, paramMap, new Callback() {
                @Override
                public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // isSuccessful means a status from 200 to 299; a 404 goes to the else
                        // branch with the response's status message, such as "Not Found".
                        if (response.isSuccessful() && response.body() != null) {
                            // The response is left open on this path, so leftValue owns the stream
                            // and must close it when done.
                            leftValue.call(response.body().byteStream());
                        } else {
                            response.close();
                            errorAction.call(new Exception(response.message()));
                        }
                    } catch (Exception e) {
                        response.close();
                        errorAction.call(e);
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Covers connection errors, the 30-second timeouts and cancellation; there is
                    // no response here to close.
                    errorAction.call(e);
                }
            });
        } catch (Exception e) {
            // Only failures while building or enqueueing land here, such as a null params map;
            // neither handler is called.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the handler-based get: the body is posted with mediaType, and ownership of the
     * success stream passes to leftValue.
     */
    public static void post(String requestUrl, String requestBody, Map<String, String> paramMap, MiddleAction1<InputStream> leftValue, MiddleAction1<Exception> errorAction) {
        try {
            post(requestUrl, requestBody, paramMap, new Callback() {
                @Override
                public final void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        if (response.isSuccessful() && response.body() != null) {
                            leftValue.call(response.body().byteStream());
                        } else {
                            response.close();
                            errorAction.call(new Exception(response.message()));
                        }
                    } catch (Exception e) {
                        response.close();
                        errorAction.call(e);
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                    errorAction.call(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
