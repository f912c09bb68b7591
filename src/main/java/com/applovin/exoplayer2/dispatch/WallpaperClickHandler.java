/*
 * Adapts one stored object to three callbacks. invoke passes it, with the event, to a_2.OooO0OO.
 * onPaidEvent treats it as an AdmobLoadCallback and reports the paid event to the statistics API,
 * the impression counter, EventReporter and an optional log callback. onItemClick treats it as a
 * WallpaperListFragment and, for the tapped wallpaper, either shows an unlock dialog or opens the
 * preview.
 */
package com.applovin.exoplayer2.dispatch;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.l.p;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.statistics.platform.full.AdmobLoadCallback;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.analytics.EventLogger;
import app.strings.LabelFormatter;
import ads.stats.report.AdCounter;
import ads.stats.report.EventReporter;
import wallpaper.list.ImagePreviewAction;
import wallpaper.list.PreviewEventAction;
import wallpaper.list.WallpaperListFragment;

public final class WallpaperClickHandler implements p.a_2, OnPaidEventListener, OnItemClickListener {
    public final Object id;

    public WallpaperClickHandler(Object obj) {
        this.id = obj;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooO0OO((b.a_2) this.id, (b) obj);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        AdmobLoadCallback this$0 = (AdmobLoadCallback) this.id;
        Objects.requireNonNull(this$0);
        StatManager.getInstance().getStatisticsApi().onAdRevenueCall(adValue);
        // AdValue gives micros of the currency unit, so dividing by 1,000,000 gives whole units:
        // 2,500,000 becomes 2.5. Despite its name, valueMicros holds this converted figure, and
        // that figure is logged and reported as a string.
        double valueMicros = adValue.getValueMicros() / 1000000.0d;
        L.log(LabelFormatter.formatValue(-20424557688409L) + valueMicros);
        AdCounter.onImpression();
        EventReporter.report(this$0.owner.activity, this$0.owner.senseName, LabelFormatter.formatValue(-20553406707289L), PlatformName.getName(this$0.owner.adsStatus.name), PlatformType.getName(this$0.owner.adsStatus.type), this$0.owner.adid, String.valueOf(valueMicros));
        // onAdShow runs only when the request has a log callback set.
        if (this$0.owner.request.getLogCallback() != null) {
            this$0.owner.request.getLogCallback().onAdShow(this$0.owner.adsStatus, this$0.owner.senseName, this$0.owner.adid);
        }
    }

    @Override // OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, android.view.View view, int i) {
        WallpaperListFragment this$0 = (WallpaperListFragment) this.id;
        int i2 = WallpaperListFragment.defaultPosition;
        Objects.requireNonNull(this$0);
        WallPaper wallPaper = (WallPaper) baseQuickAdapter.getItem(i);
        boolean isWallpaperUnlocked = App.isWallpaperUnlocked(wallPaper);
        // Types 3 and 4 show the dialog only for a user who is not VIP and has not unlocked this
        // wallpaper. Every other case goes straight to the preview.
        if ((wallPaper.getType() == 3 || wallPaper.getType() == 4) && !App.isVip() && !isWallpaperUnlocked) {
            // getActivity() must be a BaseBillingActivity, or this cast throws. Both dialog
            // actions are bound to the tapped position i.
            RingtoneUnlockDialog.Builder builder = new RingtoneUnlockDialog.Builder((BaseBillingActivity) this$0.getActivity());
            builder.onCloseAction = new PreviewEventAction(this$0, i);
            builder.onUnlockAction = new ImagePreviewAction(this$0, i);
            builder.unlockType = wallPaper.getType();
            builder.wallpaper = wallPaper;
            builder.build().show();
        } else {
            // requireActivity() throws IllegalStateException if the fragment is detached. The
            // preview receives the whole list plus the start position, with isLikedFragment set to
            // false.
            Activity activity = this$0.requireActivity();
            Intent intent = new Intent();
            ArrayList wallpaperList = this$0.wallPapers;
            Bundle bundle = new Bundle();
            String previewTag = VideoPreviewActivity.TAG;
            bundle.putSerializable("preViewList", wallpaperList);
            intent.putExtras(bundle);
            intent.putExtra("isLikedFragment", false);
            intent.putExtra("preViewPosition", i);
            intent.setClass(activity, PreviewActivity.class);
            activity.startActivity(intent);
        }
        // Both events are logged on either path, so a tap that only opens the unlock dialog is
        // still counted.
        EventLogger.logEvent("S_WALLPAPER_CLICK");
        EventLogger.logEventWithParam("normal_page", "click", wallPaper.getName());
    }
}
