/*
 * Stores news items as one JSON string in PrefsManager under a single decoded key, next to a saved
 * millisecond time. loadNewsList parses that string with Gson when it is recent and non-empty, and
 * otherwise builds a new observable chain. The other methods parse the same string and scan it for
 * the first item whose isHasRead() is false. If parsing fails, they overwrite the stored string
 * with a decoded value and return false or null. Only takeUnreadNews writes a changed list back.
 */
package app.data.news;

import android.text.TextUtils;

import com.android.billingclient.api.o000Oo0_2;
import com.applovin.exoplayer2.e.c.OooO00o_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.background2.PrefsManager;

import app.strings.StringDecoder2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NewsCache {

    // Uses the cached list while it is at most 12 hours old, otherwise requests a new one
    public static Observable<List<NewsAdapterBeans>> loadNewsList() {
        String string = PrefsManager.getInstance().getString(StringDecoder2.decode(4518725012988978341L), null);
        long j2 = PrefsManager.getInstance().getLong(StringDecoder2.decode(4518725103183291557L), 0);
        ObservableJust singleJust = new ObservableJust(new ArrayList());
        // A missing time defaults to 0, which makes the elapsed value huge, so the refresh branch
        // runs. The limit is 12 hours, or 43,200,000 ms, so a time saved 13 hours ago also
        // refreshes. An empty stored string refreshes whatever its age.
        if ((System.currentTimeMillis() - j2) > TimeUnit.HOURS.toMillis(12L) || TextUtils.isEmpty(string)) {
            // When o000Oo0_2.OooO0O0 is empty, the caller gets the single empty list built above
            // instead of the request chain.
            return TextUtils.isEmpty(o000Oo0_2.OooO0O0) ? singleJust : new ObservableMap(new ObservableCreate(OooO00o_2.OooOO0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), com.applovin.exoplayer2.e.e.OooO00o_2.OooOO0);
        }
        Objects.requireNonNull(string, "item is null");
        // subscribeOn and observeOn come before the map, so this Gson parse runs on the Android
        // main thread, as does the map in the refresh chain. A parse error reaches the subscriber
        // as onError.
        return new ObservableMap(new ObservableJust(string).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), new Function() {
            @Override   // functions.ResponseTransformer
            public final Object apply(Object input) throws Throwable {
                String s = (String) input;
                return (List) new Gson().fromJson(s, new NewsBeanListTypeToken().getType());
            }

        });
    }

    public static boolean hasUnreadNews() {
        String string = PrefsManager.getInstance().getString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724514772772005L));
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        try {
            // If the parse gives null, iterator() throws, so that case lands in the catch just
            // like malformed JSON.
            Iterator it = ((List<NewsAdapterBeans>) new Gson().fromJson(string, new TypeToken<List<NewsAdapterBeans>>(){}.getType())).iterator();
            while (it.hasNext()) {
                if (!((NewsAdapterBeans) it.next()).isHasRead()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724441758327973L));
            return false;
        }
    }

    /**
     * Runs the same scan as hasUnreadNews but returns the first unread item itself and leaves
     * storage alone unless parsing fails. It returns null when every item is read, when the list
     * is empty or when parsing fails.
     */
    public static NewsAdapterBeans peekUnreadNews() {
        String string = PrefsManager.getInstance().getString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724660801660069L));
        NewsAdapterBeans newsAdapterBeans = null;
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            Iterator it = ((List<NewsAdapterBeans>) new Gson().fromJson(string, new TypeToken<List<NewsAdapterBeans>>(){}.getType())).iterator();
            while (it.hasNext()) {
                NewsAdapterBeans next = (NewsAdapterBeans) it.next();
                if (!next.isHasRead()) {
                    return next;
                }
            }
            return newsAdapterBeans;
        } catch (Exception e) {
            e.printStackTrace();
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724587787216037L));
            return newsAdapterBeans;
        }
    }

    // Marks the first unread item as read and stores the list again
    public static NewsAdapterBeans takeUnreadNews() {
        String string = PrefsManager.getInstance().getString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724875550024869L));
        NewsAdapterBeans newsAdapterBeans = null;
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            // Each parse builds new objects, so the flag set below lasts only because the list is
            // written back after the loop.
            List<NewsAdapterBeans> list = (List) new Gson().fromJson(string, new TypeToken<List<NewsAdapterBeans>>(){}.getType());
            Iterator<NewsAdapterBeans> it = list.iterator();
            while (it.hasNext()) {
                NewsAdapterBeans next = it.next();
                if (!next.isHasRead()) {
                    newsAdapterBeans = next;
                    newsAdapterBeans.setHasRead(true);
                    break;
                }
            }
            // The list is written back even when no item was unread, so every successful call
            // re-serializes the stored JSON from the parsed objects. In that case the method
            // returns null.
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518725012988978341L), new Gson().toJson(list));
            return newsAdapterBeans;
        } catch (Exception e) {
            e.printStackTrace();
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518725012988978341L), StringDecoder2.decode(4518724733816104101L));
            return newsAdapterBeans;
        }
    }
}
