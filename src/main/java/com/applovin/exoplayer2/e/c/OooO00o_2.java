package com.applovin.exoplayer2.e.c;

import android.text.TextUtils;

import com.android.billingclient.api.o000Oo0_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import loader.ResourceLoader;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * The news loader NewsCache subscribes to (OooOO0). The remote-config value o000Oo0_2.OooO0O0 names
 * the news feeds, comma separated; each name is resolved against the app server's base URL (a full
 * URL stays as it is). A feed answers either {"articles": [...]} or a plain array of items. The
 * loader emits one JsonArray with the items of all feeds, in feed order, each made fit for
 * NewsAdapterBeans: an object "source" becomes its "name", and relative "url" and "urlToImage"
 * links are resolved against the feed's URL. A feed that fails is skipped; when every feed fails
 * the error of the last one is emitted instead.
 */
public final class OooO00o_2 implements ObservableOnSubscribe<JsonArray> {
    public static final OooO00o_2 OooOO0 = new OooO00o_2(0);

    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<JsonArray> emitter) {
        JsonArray items = new JsonArray();
        Exception lastError = null;
        boolean anyLoaded = false;
        String names = o000Oo0_2.OooO0O0;
        if (!TextUtils.isEmpty(names)) {
            for (String name : names.split(",")) {
                String feed = name.trim();
                if (feed.isEmpty()) {
                    continue;
                }
                try {
                    readFeed(feed, items);
                    anyLoaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    lastError = e;
                }
            }
        }
        if (emitter.isDisposed()) {
            return;
        }
        if (!anyLoaded && lastError != null) {
            emitter.onError(lastError);
            return;
        }
        emitter.onNext(items);
        emitter.onComplete();
    }

    private static void readFeed(String feed, JsonArray into) throws IOException {
        Retrofit retrofit = ResourceLoader.getRetrofit();
        HttpUrl url = retrofit.baseUrl().resolve(feed);
        if (url == null) {
            throw new IOException("bad feed " + feed);
        }
        String text;
        try (Response response = retrofit.callFactory().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            text = body.string();
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new IOException("no news in " + url, e);
        }
        JsonArray list = null;
        if (root.isJsonArray()) {
            list = root.getAsJsonArray();
        } else if (root.isJsonObject() && root.getAsJsonObject().has("articles")
                && root.getAsJsonObject().get("articles").isJsonArray()) {
            list = root.getAsJsonObject().getAsJsonArray("articles");
        }
        if (list == null) {
            throw new IOException("no news in " + url);
        }
        for (JsonElement element : list) {
            if (!element.isJsonObject()) {
                continue;
            }
            JsonObject item = element.getAsJsonObject().deepCopy();
            JsonElement source = item.get("source");
            if (source != null && source.isJsonObject()) {
                JsonElement sourceName = source.getAsJsonObject().get("name");
                if (sourceName != null && sourceName.isJsonPrimitive()) {
                    item.addProperty("source", sourceName.getAsString());
                } else {
                    item.remove("source");
                }
            }
            resolveLink(item, "url", url);
            resolveLink(item, "urlToImage", url);
            into.add(item);
        }
    }

    private static void resolveLink(JsonObject item, String key, HttpUrl base) {
        JsonElement value = item.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return;
        }
        String link = value.getAsString();
        if (TextUtils.isEmpty(link)) {
            return;
        }
        HttpUrl resolved = base.resolve(link);
        if (resolved != null) {
            item.addProperty(key, resolved.toString());
        }
    }
}
