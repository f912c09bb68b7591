/*
 * Click listener that dispatches on kind. For a custom rewarded ad (0) it opens the ad's link,
 * logs and reports the click, and notifies the request's callback. For the guide page (1) it opens
 * an address taken from a string resource. For any other value it has a subscription page open a
 * URL from a string resource.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.AdPlatformRewardedActivity;
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedCustom;
import com.quarolor.fantasy.today.statistics.constant.PlatformName;
import com.quarolor.fantasy.today.statistics.constant.PlatformType;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;

import ads.core.state.AdState;
import ads.core.state.AdPlatform;

import ads.stats.report.EventReporter;

import app.strings.StringLookup;

import adcache.AdRequestCallback;

public final class LinkClickHandler implements View.OnClickListener{

    public final int kind;
    public final Object target;

    public LinkClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RewardedCustom rewardedCustom = (RewardedCustom) this.target;
                AdPlatformRewardedActivity.Companion companion = AdPlatformRewardedActivity.Companion;
                PlatformMessage platformMessage = rewardedCustom.platformMessage;
                // With no message or no link nothing is opened, but the click is still logged,
                // reported and passed to the callback below.
                if (platformMessage != null) {
                    String link = platformMessage.getLink();
                    if (link != null) {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(StringLookup.get(-264818979237093L), uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // As in kind 1, a failure to start here is swallowed and the click is
                        // still logged and passed on below.
                        try {
                            rewardedCustom.getActivity().startActivity(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
                // Logging and reporting both need a platform; with none set, the click is neither
                // saved nor reported, yet the callback below still runs.
                AdPlatform platform = AdState.holder.get().platform;
                if (platform != null) {
                    platform.saveLog(StringLookup.get(-264720194989285L), StringLookup.get(-264737374858469L), rewardedCustom.getPage(), StringLookup.get(-264148964338917L), PlatformName.getName(rewardedCustom.getAdsStatus().name), StringLookup.get(-264123194535141L), PlatformType.getName(rewardedCustom.getAdsStatus().type), StringLookup.get(-264088834796773L), StringLookup.get(-264002935450853L));
                    EventReporter.report(rewardedCustom.getActivity(), rewardedCustom.getPage(), StringLookup.get(-263959985777893L), PlatformName.getName(rewardedCustom.getAdsStatus().name), PlatformType.getName(rewardedCustom.getAdsStatus().type), rewardedCustom.getAdid());
                }
                // The callback comes from the request that loaded this ad and may be null, in
                // which case no click is signalled.
                AdRequestCallback adRequestCallback = rewardedCustom.getRequest().callback;
                if (adRequestCallback != null) {
                    rewardedCustom.getAdsStatus();
                    rewardedCustom.getPage();
                    rewardedCustom.getAdid();
                    adRequestCallback.onAdClicked();
                }
                return;

            case 1:
                GuideActivity guideActivity = (GuideActivity) this.target;
                int defaultIndex = GuideActivity.DEFAULT_INDEX;
                // The address is read from a string resource when the click happens and parsed as
                // a Uri.
                Uri pageUri = Uri.parse(guideActivity.getResources().getString(2131886734));
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(pageUri);
                try {
                    // A failure to start the viewer, for example when no app handles the intent,
                    // is ignored and leaves the click with no visible effect.
                    guideActivity.startActivity(viewIntent);
                } catch (Exception ignored) {
                }
                return;
            default:
                SubscribeWeekStyle2Activity subscribeWeekStyle2Activity = (SubscribeWeekStyle2Activity) this.target;
                int flag = SubscribeWeekStyle2Activity.DEFAULT_FLAG;
                // Unlike kind 1, opening is left to the activity's openUrl, here with an address
                // read from a string resource.
                subscribeWeekStyle2Activity.openUrl(subscribeWeekStyle2Activity.getResources().getString(2131886636));
                return;
        }
    }
}
