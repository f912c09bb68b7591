/*
 * Base state for one ad load: the activity, names, status, loader and request passed in at
 * construction, a destroyed flag, and a main-thread timeout. startTimeout arms a 6000 ms task
 * that, unless the object was destroyed or loadFinished is true by then, sets timedOut and hands
 * the request to the loader's logEvent. cancelTimeout removes the pending task.
 */
package com.quarolor.fantasy.today.statistics.platform.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import app.strings.LabelFormatter;

public abstract class BaseAdUtils {

    public Activity activity;

    public String senseName;

    public String adid;

    public LogRequest request;

    public StatisticsUtil loader;

    public LogStatus adsStatus;

    public boolean destroyed;

    public boolean timedOut = false;
    public boolean loadFinished = false;

    /**
     * Bound to the main looper, so the timeout task always runs on the UI thread whichever thread
     * started it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    // Logs the request as failed when loading has not finished in time
    public Runnable timeoutTask = new Runnable() {
        @Override public final void run() {
            // A destroyed ad never falls back, even if it never finished loading.
            if (destroyed) {
                return;
            }
            if (!loadFinished) {
                L.log(LabelFormatter.decode(-36874282432089L));
                timedOut = true;
                try {
                    loader.logEvent(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    public final void startTimeout() {
        timedOut = false;
        loadFinished = false;
        // Calling this twice without cancelling queues the same task twice; removeCallbacks in
        // cancelTimeout clears every queued copy.
        handler.postDelayed(timeoutTask, 6000);
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public abstract void load();

    public BaseAdUtils(Activity activity, String senseName, String adid, LogStatus adsStatus, StatisticsUtil adsLoader,
                       LogRequest request) {
        this.activity = activity;
        this.senseName = senseName;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = adsLoader;
        this.request = request;
    }

    public void onDestroy() {
        // Only sets the flag; BannerVungle overrides it to also release its view.
        destroyed = true;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSenseName() {
        return senseName;
    }

    public String getAdid() {
        return adid;
    }

    public LogStatus getAdsStatus() {
        return adsStatus;
    }

    public StatisticsUtil getLoader() {
        return loader;
    }

    public LogRequest getRequest() {
        return request;
    }

    public boolean isDestroy() {
        if (destroyed) {
            return true;
        }
        return false;
    }
}
