/*
 * Sends the main feed, main ring, category ring and wallpaper requests through MainApiHolder.api,
 * each with a body that reuses request fields captured once in the constructor. Every fetch method
 * decodes its endpoint string, subscribes on the IO scheduler, observes on the Android main thread
 * and wraps the call in an ObservableMap with a mapper. Some mappers receive this repository so
 * they can read its fields; RingSaver, for example, reads proFlag to choose its preference key.
 * parseDate is shared with the mappers for createTime strings.
 */
package app.repository;

import com.applovin.exoplayer2.dispatch.RingListTransformer;
import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.repository.beans.BodyGetCategoryRing;
import com.quarolor.fantasy.today.repository.beans.BodyGetMain;
import com.quarolor.fantasy.today.repository.beans.BodyGetMainRing;
import com.quarolor.fantasy.today.repository.beans.BodyGetWallpaper;
import com.quarolor.fantasy.today.repository.beans.ResponseMainPage;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.DeviceUtils;
import app.common.ResultHelper;

import app.channel.CryptoUtils;

import app.api.config.MainApiHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class MainRepository {
    /**
     * 1 if the user was a pro user at construction, else 0; sent in every request body.
     */
    public final int proFlag;
    public final int versionCode;
    /**
     * Holds the version name, not an ID; like the other fields it is read once, so a later change
     * in channel, pro status or locale needs a new repository.
     */
    public final String appId;
    public final String channel;
    /**
     * Holds the device ID.
     */
    public final String signature;
    /**
     * Holds the days-since-start count from AppConfig, not a clock time.
     */
    public final long timestamp;
    public final String country;

    public MainRepository() {
        App.AppHolder appHolder = App.holder;
        versionCode = DeviceUtils.getVersionCode(appHolder.getContext());
        appId = DeviceUtils.getVersionName(appHolder.getContext());
        channel = CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel());
        signature = DeviceUtils.getDeviceId(appHolder.getContext());
        timestamp = AppConfig.getDaysSinceStart();
        country = Locale.getDefault().getCountry();
        this.proFlag = UserManager.getInstance().isProUser() ? 1 : 0;
    }

    /**
     * Reads strings like 2023-05-01T10:20:30.123+0000 by turning every T into a space, dropping
     * +0000 and parsing with the millisecond pattern in the default time zone. A value without
     * milliseconds fails and returns null after a printed stack trace; a null string throws before
     * the try.
     */
    public static Date parseDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        date = date.replaceAll("T", " ");
        Date parsed = null;
        date = date.replaceAll("\\+0000", "");
        try {
            // DateFormat.parse stops after the pattern, so trailing text such as another offset is
            // ignored instead of failing.
            parsed = simpleDateFormat.parse(date);
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
        return parsed;
    }

    /**
     * Category rings for one page. The response goes through RingListTransformer with this repository and the
     * category ID.
     */
    public final Observable fetchCategoryRing(Long categoryId, int page) {
        // categoryId and page vary per call; the other body values are the repository's fields and
        // fixed constants.
        BodyGetCategoryRing bodyGetCategoryRing = new BodyGetCategoryRing(categoryId, 802L, proFlag, page, versionCode, "34Vz94v4Mh5SUhe4KZiUcQ==", appId, channel, signature, timestamp, country);
        String category_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FAC950ABC59444B9F52FFE806DCB6D9E2E");
        Observable request = MainApiHolder.api.fetchCategoryRing(category_ring, bodyGetCategoryRing);
        Observable subscribed = request.subscribeOn(Schedulers.io());
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        RingListTransformer categoryMapper = new RingListTransformer(this, categoryId, 2);
        return new ObservableMap<>(observed, categoryMapper);
    }

    public final Observable<ResponseMainPage> fetchMain(int page, int limit, int refreshCount) {
        // page, limit and refreshCount go straight into the body; MainPageMapper.apply later
        // stores rings and banners only on status 200.
        BodyGetMain bodyGetMain = new BodyGetMain(proFlag, 802L, 1, 1, page, limit, refreshCount, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        String main = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4A6FB5CD3361C19C5FBEFE7F1A04A2D37FF22977BD767615E1C1E921983C1FBD");
        Observable request = MainApiHolder.api.fetchMain(main, bodyGetMain);
        Observable subscribed = request.subscribeOn(Schedulers.io());
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        MainPageMapper mainPageMapper = MainPageMapper.VIDEO_SIZE_CREATOR;
        return new ObservableMap<>(observed, mainPageMapper);
    }

    public final Observable fetchMainRing() {
        BodyGetMainRing bodyGetMainRing = new BodyGetMainRing(proFlag, 802L, 0, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        String main_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA22AB18415184DD5FB67EAE2F840602EA");
        Observable request = MainApiHolder.api.fetchMainRing(main_ring, bodyGetMainRing);
        Observable subscribed = request.subscribeOn(Schedulers.io());
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        com.renlarix.sdk.vast.OooO0O0_2 mainRingMapper = new com.renlarix.sdk.vast.OooO0O0_2(this, 1);
        return new ObservableMap<>(observed, mainRingMapper);
    }

    public final Observable fetchWallpaper() {
        // Sends 66666L where the main, ring and category bodies send 802L.
        BodyGetWallpaper bodyGetWallpaper = new BodyGetWallpaper(proFlag, 66666L, 0, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        // Same encoded endpoint string as fetchMainRing; only the API method and the body differ.
        String main_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA22AB18415184DD5FB67EAE2F840602EA");
        Observable request = MainApiHolder.api.fetchWallpaper(main_ring, bodyGetWallpaper);
        Observable subscribed = request.subscribeOn(Schedulers.io());
        Observable observed = subscribed.observeOn(AndroidSchedulers.mainThread());
        ResultHelper wallpaperTaskHandler = new ResultHelper(this, 1);
        return new ObservableMap<>(observed, wallpaperTaskHandler);
    }
}
