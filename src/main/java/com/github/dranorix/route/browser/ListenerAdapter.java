/*
 * Single adapter implementing six callback interfaces, each of which forwards to one target object
 * cast to the type that callback expects. For call() and onActivityResult, the mode given to the
 * constructor picks the target type and action. The other callbacks ignore mode and always cast
 * the target the same way. UserWebView builds one with mode 0 as its URL-override listener, so
 * shouldOverrideUrlLoading lands back in that view. A mode and target that do not match only show
 * up as a ClassCastException when the callback fires.
 */
package com.github.dranorix.route.browser;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.AdLifecycleEvent;
import com.renlarix.sdk.AdLifecycleEventListener;
import com.renlarix.sdk.ExtendedAdType;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.full.FullMax;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4BActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.BackButtonClickabilityListener;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ads.model.info.BaseAdLoader2;

import ads.stats.report.EventReporter;

import app.ringtone.category.RingtoneFragment;


import app.analytics.EventLogger;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
import adcache.ImpressionReporter;

public final class ListenerAdapter implements UserWebViewClient.OnShouldOverrideUrlLoading, AdLifecycleEventListener, MaxAdRevenueListener, Action0, BackButtonClickabilityListener, ActivityResultCallback
{
    public final int mode;

    public final Object target;

    @Override
    public void call()
    {
        // Modes 3 and 4 have their own branches, and every other mode, including 0, treats the
        // target as an Action0.
        switch (mode)
        {
            case 3:
                SubscribeWeekStyle4BActivity subscribeWeekStyle4BActivity = (SubscribeWeekStyle4BActivity) target;
                int i = SubscribeWeekStyle4BActivity.DEFAULT_INDEX;
                // Goes to the main screen first, then dismisses the subscription dialog only if it
                // exists and is still showing, and both paths return.
                subscribeWeekStyle4BActivity.goToMainAndFinish();
                Dialog dialog = subscribeWeekStyle4BActivity.subscribeDialog;
                if (dialog != null && dialog.isShowing())
                {
                    subscribeWeekStyle4BActivity.subscribeDialog.dismiss();
                    return;
                }
                return;
            case 4:
                RingtoneFragment ringtoneFragment = (RingtoneFragment) target;
                // A null target fails here with NullPointerException before the event is logged.
                Objects.requireNonNull(ringtoneFragment);
                EventLogger.logEvent("S_SUB_BANNER_PAYOK");
                // The event is logged on every call, but the toast and the subscription launch
                // happen only when App.isVip() is false.
                if (!App.isVip())
                {
                    Toast.makeText(ringtoneFragment.getContext(), ringtoneFragment.getResources().getString(2131886710), 0).show();
                    ringtoneFragment.billingActivity.launchSubscription(ringtoneFragment.getActivity());
                    return;
                }
                return;
            default:
                Action0 action0 = (Action0) target;
                String str = VideoPreviewActivity.videoFileName;
                // A null target is tolerated here, and the call then does nothing.
                if (action0 != null)
                {
                    action0.call();
                    return;
                }
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj)
    {
        // Mode 0 serves a launcher whose result is Void, while every other mode expects a
        // permission result map from String to Boolean.
        switch (mode)
        {
            case 0:
                SearchActivity searchActivity = (SearchActivity) target;
                Void result = (Void) obj;
                Action0[] action0Arr = searchActivity.pendingCallbacks;
                // Only the first slot of pendingCallbacks is read, so the array must exist and
                // have at least one element or this line throws.
                if (action0Arr[0] != null)
                {
                    action0Arr[0].call();
                }
                // A ResetFlagTask is scheduled 5000 ms later whether or not a callback ran.
                App.postDelayed(new com.quarolor.fantasy.today.ResetFlagTask(), 5000L);
                return;
            default:
                ringtone.ui.RingtoneFragment fragment = (ringtone.ui.RingtoneFragment) target;
                Map<String, Boolean> map = (Map) obj;
                int i = ringtone.ui.RingtoneFragment.MODE_ALL;
                // Every mode other than 0 lands here, so the target must be a
                // ringtone.ui.RingtoneFragment, whose activity, selectLauncher and actionHolder go
                // to the permission dialog handler with the map.
                PermissionBottomDialog.handlePermissionResult(fragment.getActivity(), map, fragment.selectLauncher, fragment.actionHolder);
                return;
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd)
    {
        // The target must be a FullMax and is used through its BaseAdLoader2 type for activity,
        // page, status and ad id.
        BaseAdLoader2 baseAdLoader = (FullMax) target;
        LinkedHashMap linkedHashMap = FullMax.cache;
        Intrinsics.checkNotNull(baseAdLoader, StringLookup.lookup(-224085509401829L));
        new StringBuilder().append(StringLookup.lookup(-224038264761573L)).append(maxAd.getRevenue());
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null)
        {
            adPlatform.isDebug();
        }
        // The platform label joins the mapped platform name and the Max network name with a
        // hyphen, as name-network, and revenue is reported as its string form.
        EventReporter.report(baseAdLoader.getActivity(), baseAdLoader.getPage(), StringLookup.lookup(-223381134765285L), PlatformName.getName((baseAdLoader.getAdsStatus().name)) + "-" + maxAd.getNetworkName(), PlatformType.getName((baseAdLoader.getAdsStatus().type)), baseAdLoader.getAdid(), String.valueOf(maxAd.getRevenue()));
        // After the event report, the same ad is also passed to ImpressionReporter.report.
        ImpressionReporter.report(maxAd);
    }

    public ListenerAdapter(Object obj, int i)
    {
        mode = i;
        target = obj;
    }

    /**
     * Forwards unchanged to the target AdController, and anything it throws propagates to the
     * caller.
     */
    @Override
    public void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map map) throws Throwable
    {
        ((AdController) target).onAdLifecycleEvent(adLifecycleEvent, extendedAdType, map);
    }

    @Override
    public void onBackButtonClickable()
    {
        // Casts the target to VastRewardedActivity regardless of mode.
        VastRewardedActivity.OooO0Oo((VastRewardedActivity) target);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str)
    {
        // Sends the WebViewClient callback back into the owning UserWebView's private
        // handleOverrideUrl and returns its boolean unchanged.
        return UserWebView.dispatchShouldOverrideUrl((UserWebView) target, webView, str);
    }
}
