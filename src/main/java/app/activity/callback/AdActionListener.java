/*
 * Routes several unrelated callbacks through one class by casting the single owner object to
 * whatever type each interface method needs. The revenue path reads the NativeMax loader, its
 * activity and its request, and reports the impression in a fixed order. The wallpaper path picks
 * a UI action based on whether the repository holds wallpapers for the user, then announces the
 * change on the EventBus. An owner of the wrong type fails only when the mismatched method runs.
 */
package app.activity.callback;

import android.net.Uri;
import android.webkit.WebView;

import androidx.activity.OooOO0O_2;
import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;

import app.holder.IntHolder;

import app.wallpaper.WallpaperFragment;


import app.dao.RingRepository;

import app.strings.StringLookup;

import ads.model.info.BaseAdLoader2;

import ads.stats.report.EventReporter;

import adcache.AdRequestCallback;

import adcache.ImpressionReporter;

import app.dispatch.ViewActionRunnable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import android.view.View;

// Shared listener; the owner's type depends on which interface method is used
public final class AdActionListener implements Action0, MaxAdRevenueListener, Consumer, WebViewCompat.WebMessageListener {

    /**
     * Never reassigned; each interface method casts it independently, so a ClassCastException
     * appears only when a method expecting another type is invoked.
     */
    public final Object owner;

    public AdActionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void call() {
        MainActivity.backFromWallpaperDialog((MainActivity) owner);
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        // Intrinsics.checkNotNull throws a NullPointerException carrying the looked-up message
        // when owner is null, before any reporting happens.
        BaseAdLoader2 adLoader = (NativeMax) owner;
        Intrinsics.checkNotNull(adLoader, StringLookup.lookup(-229424153750757L));
        StringLookup.lookup(-229394088979685L);
        AdPlatform adPlatform = AdState.holder.get().platform;
        if (adPlatform != null) {
            adPlatform.isDebug();
        }
        new StringBuilder().append(StringLookup.lookup(-229321074535653L)).append(maxAd.getRevenue());
        AdPlatform adPlatform2 = AdState.holder.get().platform;
        if (adPlatform2 != null) {
            adPlatform2.isDebug();
        }
        // If the loader's activity is destroyed, the revenue is neither reported nor logged, and
        // the request's count is not incremented.
        if (adLoader.getActivity().isDestroyed()) {
            new StringBuilder().append(adLoader.getActivity().getClass()).append(StringLookup.lookup(-229282419829989L));
            AdPlatform adPlatform3 = AdState.holder.get().platform;
            if (adPlatform3 != null) {
                adPlatform3.isDebug();
                return;
            }
            return;
        }
        // The impression is reported before the event report and the log, and only when the
        // activity is still alive.
        ImpressionReporter.report(maxAd);
        // getRequest() must be non-null; it is read again below for the callback and incrementCount().
        Objects.requireNonNull(adLoader.getRequest());
        // The platform label joins the mapped platform name with the mediated network; if getName
        // returned "Max" and the network were "AppLovin", the label would be "Max-AppLovin".
        // Revenue is passed as String.valueOf of a double, so 0.0012 is sent as "0.0012".
        EventReporter.report(adLoader.getActivity(), adLoader.getPage(), StringLookup.lookup(-229784931003621L), PlatformName.getName(adLoader.getAdsStatus().name) + "-" + maxAd.getNetworkName(), PlatformType.getName(adLoader.getAdsStatus().type), adLoader.getAdid(), String.valueOf(maxAd.getRevenue()));
        AdPlatform adPlatform4 = AdState.holder.get().platform;
        if (adPlatform4 != null) {
            // saveLog runs only when AdState holds a platform, so without one the event report
            // still goes out but no log entry is written.
            adPlatform4.saveLog(StringLookup.lookup(-229793520938213L), StringLookup.lookup(-229741981330661L), adLoader.getPage(), StringLookup.lookup(-229703326624997L), PlatformName.getName(adLoader.getAdsStatus().name) + "-" + maxAd.getNetworkName(), StringLookup.lookup(-229677556821221L), PlatformType.getName(adLoader.getAdsStatus().type), StringLookup.lookup(-229643197082853L), StringLookup.lookup(-229626017213669L));
        }
        // The request's callback gets the impression with the page name before the request's count
        // is incremented.
        AdRequestCallback adRequestCallback = adLoader.getRequest().callback;
        if (adRequestCallback != null) {
            adLoader.getAdsStatus();
            String page = adLoader.getPage();
            adLoader.getAdid();
            adRequestCallback.onAdShown(page);
        }
        // incrementCount() runs last, and only on the path where the activity is still alive.
        adLoader.getRequest().incrementCount();
    }

    /**
     * Every argument, including the reply proxy, is forwarded unchanged to the bridge owner.
     */
    @Override
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean isMainFrame, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) owner).onHandleCallback(webView, webMessageCompat, uri, isMainFrame, javaScriptReplyProxy);
    }

    @Override
    public final void accept(Object obj) {
        WallpaperFragment wallpaperFragment = (WallpaperFragment) owner;
        List list = (List) obj;
        int i = WallpaperFragment.DEFAULT_INDEX;
        Objects.requireNonNull(wallpaperFragment);
        // The repository result is cast to ArrayList, so another List implementation would throw
        // here. An empty list posts OooOO0O_2 with action 3 to the UI thread. Otherwise
        // loadWallpapers runs directly on the calling thread.
        if (((ArrayList) RingRepository.getWallPapersForUser()).size() <= 0) {
            wallpaperFragment.requireActivity().runOnUiThread(new OooOO0O_2(wallpaperFragment, 3));
        } else {
            wallpaperFragment.loadWallpapers();
        }
        // This runnable is posted on both branches, after whichever action the size check chose.
        wallpaperFragment.requireActivity().runOnUiThread(new ViewActionRunnable(wallpaperFragment, 3));
        // Unlike the two posted actions, this visibility change runs directly on the calling
        // thread.
        wallpaperFragment.placeholderView.setVisibility(View.GONE);
        // This static flag belongs to the WallpaperFragment in the home package, not to the
        // owner's class.
        app.wallpaper.home.WallpaperFragment.hasPlayedLive = false;
        // Subscribers to IntHolder on the default bus get the value 1 after the fragment has been
        // updated.
        EventBus.getDefault().post(new IntHolder(1));
    }

}
