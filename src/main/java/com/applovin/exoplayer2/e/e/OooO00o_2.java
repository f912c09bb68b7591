package com.applovin.exoplayer2.e.e;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.List;

import app.background2.PrefsManager;
import app.strings.StringDecoder2;
import io.reactivex.rxjava3.functions.Function;

/**
 * Shared callbacks, told apart by kind.
 * OooO (apply on a Cursor): whether the cursor holds a row (ContextEventChecker's "SELECT 1").
 * OooOO0 (apply on the news loader's JsonArray): the list of NewsAdapterBeans; the list is saved
 * with the time, under the keys NewsCache.loadNewsList reads, so the next 12 hours use it.
 * OooOO0O (call): the start action VideoPreviewActivity passes to FullAdManager.showFullAd; it
 * captures nothing, so it is empty.
 */
public final class OooO00o_2 implements Function, Action0 {
    public static final OooO00o_2 OooO = new OooO00o_2(0);
    public static final OooO00o_2 OooOO0 = new OooO00o_2(1);
    public static final OooO00o_2 OooOO0O = new OooO00o_2(2);

    public final int kind;

    public OooO00o_2(int kind) {
        this.kind = kind;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default: {
                Gson gson = new Gson();
                List<NewsAdapterBeans> list = gson.fromJson((JsonArray) obj, new TypeToken<List<NewsAdapterBeans>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Same keys as NewsCache.loadNewsList reads: the list, then its time.
                PrefsManager.getInstance().putString(StringDecoder2.decode(4518725012988978341L), gson.toJson(list));
                PrefsManager.getInstance().putLong(StringDecoder2.decode(4518725103183291557L), System.currentTimeMillis());
                return list;
            }
        }
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
    }
}
