package app.repository;

import com.applovin.exoplayer2.dispatch.oo000o_2;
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
import app.common.WallpaperTaskHandler;

import app.channel.AesCrypto;

import app.api.config.MainApiHolder;

import reactive.ApiCall;

import scheduling.ObservableUtils;

import mainthread.MainSchedulers;

import operators.ObservableRequest;

/**
 * Device, version, channel and locale are read once at construction, and every request body reuses
 * them. A repository created before the pro state changes keeps sending the old proFlag.
 */
public final class MainRepository {
    public final int proFlag;
    public final int versionCode;
    public final String appId;
    public final String channel;
    public final String signature;
    public final long timestamp;
    public final String country;

    /**
     * appId holds the version name, signature the device ID, and timestamp the count of days since
     * start.
     */
    public MainRepository() {
        App.AppHolder appHolder = App.holder;
        versionCode = DeviceUtils.getVersionCode(appHolder.getContext());
        appId = DeviceUtils.getVersionName(appHolder.getContext());
        channel = AesCrypto.encrypt(UserManager.getInstance().getBuyUserChannel());
        signature = DeviceUtils.getDeviceId(appHolder.getContext());
        timestamp = AppConfig.getDaysSinceStart();
        country = Locale.getDefault().getCountry();
        this.proFlag = UserManager.getInstance().isProUser() ? 1 : 0;
    }

    /**
     * Parses server times such as 2021-03-04T05:06:07.890+0000. Every T becomes a space and +0000
     * is dropped, giving 2021-03-04 05:06:07.890, which is read in the default time zone. Text
     * that doesn't match, including times without milliseconds, logs the error and returns null.
     */
    public static Date parseDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        date = date.replaceAll("T", " ");
        Date parsed = null;
        date = date.replaceAll("\\+0000", "");
        try {
            parsed = simpleDateFormat.parse(date);
        }
        catch (ParseException ex) {
            ex.printStackTrace();
        }
        return parsed;
    }

    /**
     * Category rings for one page. The response goes through oo000o_2 with this repository and the
     * category ID.
     */
    public final ApiCall fetchCategoryRing(Long categoryId, int page) {
        BodyGetCategoryRing bodyGetCategoryRing = new BodyGetCategoryRing(categoryId, 802L, proFlag, page, versionCode, "34Vz94v4Mh5SUhe4KZiUcQ==", appId, channel, signature, timestamp, country);
        String category_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FAC950ABC59444B9F52FFE806DCB6D9E2E");
        ApiCall request = MainApiHolder.api.getCategoryRing(category_ring, bodyGetCategoryRing);
        ApiCall subscribed = request.subscribeOn(ObservableUtils.IO);
        ApiCall observed = subscribed.observeOn(MainSchedulers.mainThread());
        oo000o_2 categoryMapper = new oo000o_2(this, categoryId, 2);
        return new ObservableRequest<>(observed, categoryMapper);
    }

    /**
     * MainPageMapper.apply maps and stores the response. The instance used doesn't matter, since
     * apply ignores kind.
     */
    public final ApiCall<ResponseMainPage> fetchMain(int page, int limit, int refreshCount) {
        BodyGetMain bodyGetMain = new BodyGetMain(proFlag, 802L, 1, 1, page, limit, refreshCount, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        String main = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4A6FB5CD3361C19C5FBEFE7F1A04A2D37FF22977BD767615E1C1E921983C1FBD");
        ApiCall request = MainApiHolder.api.getMain(main, bodyGetMain);
        ApiCall subscribed = request.subscribeOn(ObservableUtils.IO);
        ApiCall observed = subscribed.observeOn(MainSchedulers.mainThread());
        MainPageMapper mainPageMapper = MainPageMapper.VIDEO_SIZE_CREATOR;
        return new ObservableRequest<>(observed, mainPageMapper);
    }

    /**
     * Like every fetch here, this subscribes on IO and delivers on the main thread.
     */
    public final ApiCall fetchMainRing() {
        BodyGetMainRing bodyGetMainRing = new BodyGetMainRing(proFlag, 802L, 0, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        String main_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA22AB18415184DD5FB67EAE2F840602EA");
        ApiCall request = MainApiHolder.api.getMainRing(main_ring, bodyGetMainRing);
        ApiCall subscribed = request.subscribeOn(ObservableUtils.IO);
        ApiCall observed = subscribed.observeOn(MainSchedulers.mainThread());
        com.renlarix.sdk.vast.OooO0O0_2 mainRingMapper = new com.renlarix.sdk.vast.OooO0O0_2(this, 1);
        return new ObservableRequest<>(observed, mainRingMapper);
    }

    public final ApiCall fetchWallpaper() {
        BodyGetWallpaper bodyGetWallpaper = new BodyGetWallpaper(proFlag, 66666L, 0, "34Vz94v4Mh5SUhe4KZiUcQ==", versionCode, appId, channel, signature, timestamp, country);
        String main_ring = ImageUtils.decode("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD4D5C5BC9B10F04C3C0134345FC6DC9FA22AB18415184DD5FB67EAE2F840602EA");
        ApiCall request = MainApiHolder.api.getWallpaper(main_ring, bodyGetWallpaper);
        ApiCall subscribed = request.subscribeOn(ObservableUtils.IO);
        ApiCall observed = subscribed.observeOn(MainSchedulers.mainThread());
        WallpaperTaskHandler wallpaperTaskHandler = new WallpaperTaskHandler(this, 1);
        return new ObservableRequest<>(observed, wallpaperTaskHandler);
    }
}
