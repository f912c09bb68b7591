/*
 * Holds a process-wide StatManager that keeps the StatisticsApi and a set of per-network
 * availability flags. Callers first obtain the instance with getInstance, then call init once with
 * the api, then read the flags through the isHas getters or post work with postRunOnUiThread. init
 * runs each adapter check on the api's MessageDelivery, sets the flags, registers
 * MyActivityLifecycleCallbacks, initialises MobileAds when the Admob flag is set, and logs every
 * flag.
 */
package com.quarolor.fantasy.today.statistics.api;

import com.google.android.gms.ads.MobileAds;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.strings.LabelFormatter;

public class StatManager {

    public StatisticsApi getStatisticsApi() {
        return api;
    }

    /**
     * Posts to the api's main Handler, so it needs init to have run first; before that api is null
     * and this call throws NullPointerException.
     */
    public void postRunOnUiThread(Runnable runnable) {
        api.getMainHandler().post(runnable);
    }

    /**
     * The instance is created lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static StatManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StatManager();
                }
            }
        }
        return instance;
    }

    public StatisticsApi api;
    public static StatManager instance;
    public static final Object lock = new Object();
    public boolean hasAdmobSDK;
    public boolean hasYahooSDK;
    public boolean hasMax;
    public boolean hasSmaato;
    public boolean hasIronSourceSDK;
    public boolean hasInmobiSDK;
    public boolean hasVungleSDK;
    public boolean hasMintegralSDK;
    public boolean hasPangleSDK;
    public boolean hasAdcolonySDK;
    public boolean hasRenlaRixSDK;
    public static boolean isRenlaRixInit;

    public StatManager() {

    }


    /**
     * Each check call runs only for its effect, and the flag set after it is a fixed literal. With
     * this code, eight flags end up true (Admob, Max, IronSource, Inmobi, Vungle, Mintegral,
     * Adcolony, RenlaRix) and three end up false (Yahoo, Smaato, Pangle).
     */
    public StatManager init(StatisticsApi api) {
        this.api = api;
        /** adapter状态 **/
        api.getAdapterApi().checkAdmobAdapter();
        this.hasAdmobSDK = true;
        api.getAdapterApi().checkYahooAdapter();
        this.hasYahooSDK = false;
        api.getAdapterApi().checkMaxAdapter();
        this.hasMax = true;
        api.getAdapterApi().checkSmaatoAdapter();
        this.hasSmaato = false;
        api.getAdapterApi().checkIronSourceAdapter();
        this.hasIronSourceSDK = true;
        api.getAdapterApi().checkInmobiAdapter();
        this.hasInmobiSDK = true;
        api.getAdapterApi().checkVungleAdapter();
        this.hasVungleSDK = true;
        api.getAdapterApi().checkMintegralAdapter();
        this.hasMintegralSDK = true;
        api.getAdapterApi().checkPangleAdapter();
        this.hasPangleSDK = false;
        api.getAdapterApi().checkAdcolonyAdapter();
        this.hasAdcolonySDK = true;
        api.getAdapterApi().checkRenlaRixAdapter();
        this.hasRenlaRixSDK = true;

        // A new callback object is registered on every call, so calling init twice would send each
        // lifecycle broadcast twice.
        api.getApplication().registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        if (hasAdmobSDK) {
            // Any exception from MobileAds.initialize is printed and swallowed, so the flag
            // logging and the return below still happen.
            try {
                MobileAds.initialize(api.getApplication().getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 打印
        L.log(LabelFormatter.formatValue(-70752984462937L)+ hasAdmobSDK);
        L.log(LabelFormatter.formatValue(-70808819037785L)+ hasYahooSDK);
        L.log(LabelFormatter.formatValue(-70864653612633L)+ hasMax);
        L.log(LabelFormatter.formatValue(-70899013351001L)+ hasSmaato);
        L.log(LabelFormatter.formatValue(-70946257991257L)+ hasIronSourceSDK);
        L.log(LabelFormatter.formatValue(-71023567402585L)+ hasInmobiSDK);
        L.log(LabelFormatter.formatValue(-71083696944729L)+ hasVungleSDK);
        L.log(LabelFormatter.formatValue(-71143826486873L)+ hasMintegralSDK);
        L.log(LabelFormatter.formatValue(-71216840930905L)+ hasPangleSDK);
        L.log(LabelFormatter.formatValue(-71276970473049L)+ hasAdcolonySDK);
        L.log(LabelFormatter.formatValue(-71345689949785L)+ hasRenlaRixSDK);
        // This returns the static instance, not this. On the object from getInstance the two are
        // the same, but on an object built with the public constructor the result is whatever
        // singleton exists, or null if none does.
        return instance;
    }

    public boolean isHasAdcolonySDK() {
        return hasAdcolonySDK;
    }

    public boolean isHasAdmobSDK() {
        return hasAdmobSDK;
    }

    public boolean isHasInmobiSDK() {
        return hasInmobiSDK;
    }

    public boolean isHasIronSourceSDK() {
        return hasIronSourceSDK;
    }

    public boolean isHasMax() {
        return hasMax;
    }

    public boolean isHasMintegralSDK() {
        return hasMintegralSDK;
    }

    public boolean isHasRenlaRixSDK() {
        return hasRenlaRixSDK;
    }

    public boolean isHasPangleSDK() {
        return hasPangleSDK;
    }

    public boolean isHasSmaato() {
        return hasSmaato;
    }

    public boolean isHasVungleSDK() {
        return hasVungleSDK;
    }

    public boolean isHasYahooSDK() {
        return hasYahooSDK;
    }

}
