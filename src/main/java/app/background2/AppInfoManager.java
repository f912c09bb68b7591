/*
 * Keeps app info, ad rules, sense status and server config in step with a remote config API, and
 * stores the results through PrefsManager. The static helpers take the singleton as their first
 * argument. Each fetch builds the same BodyServerConfig from device and user details and sends it
 * through ConfigApiHolder.api. It then applies ObservableUtils.TRANSFORMER, switches to the
 * Android main thread, maps the response and passes it to a callback object. Every fetch except a
 * forced fetchAppInfo is skipped while its stored timestamp is under 8 hours old, and
 * shouldRefresh reads the same timestamps so callers can decide whether to fetch at all.
 */
package app.background2;

import android.content.Context;
import android.util.Base64;

import app.api.config.ConfigApiHolder;
import app.channel.CryptoUtils;
import app.common.DeviceUtils;
import app.events.AppActionHandler;
import app.events.RowMapperAction;
import app.media2.CallbackDispatcher;

import com.common.core.utils.ImageUtils;
import com.google.gson.Gson;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.repository.beans.BodyServerConfig;
import com.quarolor.fantasy.today.repository.beans.ResponseAdRules;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfo;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.utils.AdRulesUtils;

import com.applovin.exoplayer2.extractor.ts.ResponseMapFunction;
import com.applovin.exoplayer2.extractor.ts.AppInfoExtractorsFactory;
import com.applovin.exoplayer2.extractor.ts.ConfigResponseMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import transformers.ObservableUtils;

public final class AppInfoManager {

    /**
     * Stays null until the first getInstance call creates it.
     */
    public static AppInfoManager instance = null;

    public static void saveAppInfo(AppInfoManager appInfoManager, ResponseAppInfo responseAppInfo) {
        // getClass() throws NullPointerException for a null appInfoManager, so a null argument
        // fails here before any preference is written.
        appInfoManager.getClass();
        long j = responseAppInfo.currentTime;
        // A non-positive currentTime writes no timestamps, which leaves both time keys as they
        // were.
        if (j > 0) {
            // Only the first positive time is kept as the install time. If the first response has
            // 1000 and a later one has 2000, FIRST_WEB_INSTALL_TIME stays 1000 while
            // CURRENT_WEB_TIME_MILLIS becomes 2000.
            if (PrefsManager.getInstance().getLong("FIRST_WEB_INSTALL_TIME", 0L) == 0) {
                PrefsManager.getInstance().putLong("FIRST_WEB_INSTALL_TIME", j);
            }
            PrefsManager.getInstance().putLong("CURRENT_WEB_TIME_MILLIS", j);
        }
        // Written on every call, even when currentTime was 0 and no time was stored.
        PrefsManager.getInstance().putBoolean("IS_AD_DEEP_USER", responseAppInfo.isWhiteList);
    }

    public static void fetchAppInfo(AppInfoManager appInfoManager, Context context, boolean z) {
        appInfoManager.getClass();
        // When z is true the request is always sent. Otherwise the branch below sends it only if
        // at least 8 hours have passed since key_get_server_time_millis. That key reads as 0 when
        // never written, so the gate is open at first. This method writes no timestamp itself.
        if (z) {
            new ObservableMap<>(ConfigApiHolder.api.fetchAppInfo(ImageUtils.decode("A15F0A80B4D25CEF2439418D02E01E2A0DC269DB8821B91FEB51C6FAF7D1EDA5474D35924F6D217727E2482A5882A7DBEBC140AF110EC1D4A1537FC5A2F5CA4A"), new BodyServerConfig(802L, 2, DeviceUtils.getDeviceId(App.holder.getContext()), DeviceUtils.getVersionCode(App.holder.getContext()), DeviceUtils.getVersionName(App.holder.getContext()), CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel()), AppConfig.getDaysSinceStart(), UserManager.getInstance().getCampaign())).compose(ObservableUtils.TRANSFORMER).observeOn(AndroidSchedulers.mainThread()), AppInfoExtractorsFactory.INSTANCE).subscribe(new AdRulesCallback(appInfoManager, context), AppActionHandler.EXCEPTION_WRAPPER, Functions.EMPTY_ACTION);
        } else if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("key_get_server_time_millis", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
            // This is the same request as the forced branch above; only the condition that reaches
            // it differs. The response is mapped by AppInfoExtractorsFactory.INSTANCE and handed
            // to AdRulesCallback, and errors go to EXCEPTION_WRAPPER.
            new ObservableMap<>(ConfigApiHolder.api.fetchAppInfo(ImageUtils.decode("A15F0A80B4D25CEF2439418D02E01E2A0DC269DB8821B91FEB51C6FAF7D1EDA5474D35924F6D217727E2482A5882A7DBEBC140AF110EC1D4A1537FC5A2F5CA4A"), new BodyServerConfig(802L, 2, DeviceUtils.getDeviceId(App.holder.getContext()), DeviceUtils.getVersionCode(App.holder.getContext()), DeviceUtils.getVersionName(App.holder.getContext()), CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel()), AppConfig.getDaysSinceStart(), UserManager.getInstance().getCampaign())).compose(ObservableUtils.TRANSFORMER).observeOn(AndroidSchedulers.mainThread()), AppInfoExtractorsFactory.INSTANCE).subscribe(new AdRulesCallback(appInfoManager, context), AppActionHandler.EXCEPTION_WRAPPER, Functions.EMPTY_ACTION);
        }
    }

    public static void mergeAdRules(AppInfoManager appInfoManager, List list) {
        appInfoManager.getClass();
        // The stored rules and the incoming list are each reduced to one rule per key by
        // AdRulesUtils.buildLatestRulesMap before merging.
        Map<String, ResponseAdRules> buildLatestRulesMap = AdRulesUtils.buildLatestRulesMap(AdRulesUtils.loadAdRules());
        Map<String, ResponseAdRules> buildLatestRulesMap2 = AdRulesUtils.buildLatestRulesMap(list);
        HashMap<String, ResponseAdRules> hashMap = new HashMap<>();
        for (Map.Entry<String, ResponseAdRules> entry : buildLatestRulesMap2.entrySet()) {
            hashMap.put(entry.getKey(), entry.getValue());
        }
        // Stored rules are put after incoming ones, so for a key present in both, hashMap first
        // holds the stored rule.
        for (Map.Entry<String, ResponseAdRules> entry2 : buildLatestRulesMap.entrySet()) {
            hashMap.put(entry2.getKey(), entry2.getValue());
        }
        ArrayList<ResponseAdRules> arrayList = new ArrayList<>();
        // For each key, the incoming rule replaces the stored one only when its unlockTimeMillis
        // is strictly later; ties keep the stored rule. For example, stored 100 against incoming
        // 200 keeps the incoming rule, while stored 300 against incoming 200 keeps the stored one.
        // Keys found on only one side pass through unchanged.
        for (Map.Entry<String, ResponseAdRules> entry3 : hashMap.entrySet()) {
            ResponseAdRules responseAdRules = (ResponseAdRules) buildLatestRulesMap2.get(entry3.getKey());
            if (responseAdRules != null && ((ResponseAdRules) entry3.getValue()).unlockTimeMillis < responseAdRules.unlockTimeMillis) {
                arrayList.add(responseAdRules);
            } else {
                arrayList.add((ResponseAdRules) entry3.getValue());
            }
        }
        // The list order follows HashMap iteration, so the saved order is not the order of either
        // input.
        String json = new Gson().toJson(arrayList);
        // Flag 2 is Base64.NO_WRAP, giving a single line with no line breaks. getBytes() uses the
        // platform default charset.
        PrefsManager.getInstance().putString("KEY_AD_RULES", new String(Base64.encode(json.getBytes(), 2)));
        // Records the merge time after the rules are saved.
        PrefsManager.getInstance().putLong("KEY_LAST_GET_AD_RULES_TIME", System.currentTimeMillis());
    }

    /**
     * Double-checked locking means the lock is taken only while instance is still null. The inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static AppInfoManager getInstance() {
        if (instance == null) {
            synchronized (AppInfoManager.class) {
                if (instance == null) {
                    instance = new AppInfoManager();
                }
            }
        }
        return instance;
    }

    public final boolean shouldRefresh() {
        // KEY_UPLOAD_GOOGLE_DATA defaults to true, so z is true only when that flag was explicitly
        // stored as false.
        boolean z = !PrefsManager.getInstance().getBoolean("KEY_UPLOAD_GOOGLE_DATA", true);
        // This is 0 when never written. In the non-z branch a 0 value blocks refreshing entirely.
        long j = PrefsManager.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
        // In the z path, refreshing is due once either the server time is 8 hours old or the app
        // info is 24 hours old (86400000 ms).
        if (z) {
            if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("key_get_server_time_millis", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
                return true;
            }
            if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("key_get_app_info_millis", 0L) >= 86400000) {
                return true;
            }
            return false;
        } else if (j == 0 || j + 86400000 > System.currentTimeMillis()) {
            return false;
        } else {
            if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("key_get_server_time_millis", 0L) >= TimeUnit.HOURS.toMillis(8L)) {
                return true;
            }
            if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("key_get_app_info_millis", 0L) >= 86400000) {
                return true;
            }
            return false;
        }
    }

    public final void fetchSenseConfig() {
        // The request is skipped for users who are not pro, and within 8 hours of
        // KEY_GET_SENSE_CONFIG_TIME_MILLIS. This method does not update that key.
        if (!UserManager.getInstance().isProUser() || System.currentTimeMillis() - PrefsManager.getInstance().getLong("KEY_GET_SENSE_CONFIG_TIME_MILLIS", 0L) < TimeUnit.HOURS.toMillis(8L)) {
            return;
        }
        Gson gson = new Gson();
        // The response is mapped by ResponseMapFunction.INSTANCE and passed to a
        // CallbackDispatcher that holds the Gson built above. Errors go to
        // RowMapperAction.ERROR_PRINTER.
        new ObservableMap<>(ConfigApiHolder.api.fetchSenseStatus(ImageUtils.decode("A15F0A80B4D25CEF2439418D02E01E2A0DC269DB8821B91FEB51C6FAF7D1EDA58D6012E349667FC750A172EF99D5623175E4A48BC392A95AA0ACFDC3B6DCD6C7"), new BodyServerConfig(802L, 2, DeviceUtils.getDeviceId(App.holder.getContext()), DeviceUtils.getVersionCode(App.holder.getContext()), DeviceUtils.getVersionName(App.holder.getContext()), CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel()), AppConfig.getDaysSinceStart(), UserManager.getInstance().getCampaign())).compose(ObservableUtils.TRANSFORMER).observeOn(AndroidSchedulers.mainThread()), ResponseMapFunction.INSTANCE).subscribe(new CallbackDispatcher(gson), RowMapperAction.ERROR_PRINTER, Functions.EMPTY_ACTION);
    }

    /**
     * Fetches the server config at most once per 8 hours; ServerConfigCallback stores the parts
     * the app reads (the ad slots and the festivals).
     */
    public final void fetchServerConfig() {
        // This method does not write KEY_GET_CONFIG_TIME_MILLIS, so the 8-hour gate only holds if
        // something else records the fetch time.
        if (System.currentTimeMillis() - PrefsManager.getInstance().getLong("KEY_GET_CONFIG_TIME_MILLIS", 0L) < TimeUnit.HOURS.toMillis(8L)) {
            return;
        }
        // The response is mapped by ConfigResponseMapper.INSTANCE before ServerConfigCallback
        // receives it.
        new ObservableMap<>(ConfigApiHolder.api.fetchConfig("config", new BodyServerConfig(802L, 2, DeviceUtils.getDeviceId(App.holder.getContext()), DeviceUtils.getVersionCode(App.holder.getContext()), DeviceUtils.getVersionName(App.holder.getContext()), CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel()), AppConfig.getDaysSinceStart(), UserManager.getInstance().getCampaign())).compose(ObservableUtils.TRANSFORMER).observeOn(AndroidSchedulers.mainThread()), ConfigResponseMapper.INSTANCE).subscribe(new ServerConfigCallback(), RowMapperAction.ERROR_PRINTER, Functions.EMPTY_ACTION);
    }
}
