/*
 * Wraps one InMobi native ad on top of BaseNativeUtils and builds the Android view that shows it.
 * load hands the work to a NativeAdLoadRunnable posted through StatManager. After a load,
 * createAdView inflates one of three layouts, fills the icon, title, description and
 * call-to-action from the ad, and puts the ad's primary view in the media frame. layoutType
 * records which layout was used. onDestroy frees the ad and cancels the load timeout.
 */
package com.quarolor.fantasy.today.statistics.platform.nativead;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.inmobi.ads.InMobiNative;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.StatisticsUtil;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.base.BaseNativeUtils;
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus;
import com.quarolor.fantasy.today.statistics.utils.LogRequest;

import app.ads.loader.NativeAdLoadRunnable;

import ads.renlarix.nativead.InMobiNativeClickListener;

public class NativeInmobi
        extends BaseNativeUtils {
    public NativeInmobi(Activity activity, String str, String str2, LogStatus logstatus, StatisticsUtil statisticsutil, LogRequest logrequest)
    {
        super(activity, str, str2, logstatus, statisticsutil, logrequest);
    }
    
    /**
     * type 0 selects the video pager layout and 2 the small layout; any other value, such as 1,
     * keeps the default layout. The default is always inflated first and then replaced for 0 or 2.
     */
    public static View createAdView(NativeInmobi inmobi, InMobiNative inmobinative, int type)
    {
        ViewGroup layout= (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(R.layout.view_native_inmobi, null);
        if (type == 0) {
            layout= (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(R.layout.view_native_inmobi_videoviewpager, null);
        } else if (type == 2) {
            layout= (ViewGroup) LayoutInflater.from(inmobi.loader.getContext()).inflate(R.layout.view_native_inmobi_small, null);
        }
        ImageView ivImg = (ImageView) layout.findViewById(R.id.ad_icon);
        TextView tvTitle = (TextView) layout.findViewById(R.id.ad_header);
        TextView tvDesc = (TextView) layout.findViewById(R.id.ad_desc);
        Button btnAction = (Button) layout.findViewById(R.id.ad_action_button);
        FrameLayout flAd = (FrameLayout) layout.findViewById(R.id.ad_media);
        Glide.with(inmobi.loader.getContext()).load(inmobinative.getAdIconUrl()).into(ivImg);
        tvTitle.setText(inmobinative.getAdTitle());
        tvDesc.setText(inmobinative.getAdDescription());
        btnAction.setText(inmobinative.getAdCtaText());
        // The primary view is sized to the full display width in pixels, for example 1080 on a
        // 1080-pixel-wide screen, not to the width of the media frame.
        DisplayMetrics maxSize = new DisplayMetrics();
        inmobi.activity.getWindowManager().getDefaultDisplay().getMetrics(maxSize);
        View view = inmobinative.getPrimaryViewOfWidth(inmobi.loader.getContext(),flAd,layout,maxSize.widthPixels);
        flAd.addView(view);
        // Only the call-to-action button gets a click listener here, and that listener is built on
        // the ad.
        btnAction.setOnClickListener(new InMobiNativeClickListener(inmobinative));
        return layout;
    }
    
    public InMobiNative inMobiNative;
    /**
     * -1 means no layout has been chosen. The event listener sets 0, 1 or 2 on a successful load
     * and appends the value to its reports.
     */
    public int layoutType = -1;
    
    public void load()
    {
        StatManager.getInstance().postRunOnUiThread(new NativeAdLoadRunnable(this, 2));
    }
    
    public void onDestroy()
    {
        super.onDestroy();
        if (this.inMobiNative != null)
        {
            this.inMobiNative.destroy();
            this.inMobiNative = null;
        }
        // Unlike NativeAdmob, destroying this wrapper also cancels its load timeout, so the
        // failure and late-success paths that call onDestroy stop the timeout too.
        cancelTimeout();
    }
}
