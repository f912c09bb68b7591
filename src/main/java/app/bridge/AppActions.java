/*
 * Declares the host-side operations that shared code calls back into: dialogs, interstitial and
 * general ads, permission requests, lifecycle hooks, channel, version and update queries, and
 * event logging. Dialog and permission methods take MiddleAction callbacks that run for the user's
 * choice.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;

public interface AppActions {
    void showConfirmDialog(Activity activity, String title, String message, String confirmText, MiddleAction0 actionIfConfirm, MiddleAction0 actionIfDismiss);

    void showTwoButtonDialog(String title, String message, Context context, MiddleAction0 actionIfConfirm, MiddleAction0 actionIfDismiss);

    void showInterstitial(Activity activity);

    void requestPermission(Activity activity, String permission, @NonNull MiddleAction1<String> actionIfGranted, String messageTitle, String messageContent, MiddleAction0 actionIfGoToSetting, MiddleAction0 actionIfDenied);

    void initSdk();

    void showAd();

    void onResume();

    void onPause();

    String getChannel();

    void checkUpdate();

    String getVersionName();

    void getAppIcon();

    void saveLog(String eventName);

    /**
     * The saveLog overloads differ only in how many string fields travel with the event name, from
     * none up to eight.
     */
    void saveLog(String eventName, String type, String name, String value, String desc);

    void saveLog(String eventName, String adPlatform, String adId, String pos, String adType, String event, String eventValue, String adsName, String extras);
}
