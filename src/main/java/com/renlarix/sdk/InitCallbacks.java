/*
 * Holds two shared listener instances for AppLovin SDK initialization and activity results, whose
 * callbacks only read a field, and a helper that logs one throwable and wraps another in an
 * ErrorResult.
 */
package com.renlarix.sdk;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.renlarix.sdk.exception.ErrorResult;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax;

import java.util.LinkedHashMap;

import app.download.ui.CategoryRingFragment;

public final class InitCallbacks implements AppLovinSdk.SdkInitializationListener, ActivityResultCallback {

    public final static InitCallbacks initInstance = new InitCallbacks();
    public final static InitCallbacks resultInstance = new InitCallbacks();

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only reads the cache field; the configuration argument is ignored.
        LinkedHashMap map = RewardedMax.cache;
    }

    @Override
    public void onActivityResult(Object result) {
        int res = CategoryRingFragment.DEFAULT_MODE;
    }

    /**
     * Logs e under tag, but the returned result carries cause, which need not be e.
     */
    public static ErrorResult toErrorResult(String tag, Throwable e, Throwable cause) {
        StabilityHelper.logException(tag, e);
        return new ErrorResult<>(cause);
    }
}
