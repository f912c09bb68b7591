/*
 * Click listener whose constructor integer picks one of five actions. Branch 0 sends the festival
 * screen back, and branch 1 opens a link from a string resource in an outside app. Branch 2 opens
 * a different resource URL on a subscription screen. The last two forward the click to
 * PlayerControlView.OooO_2.OooO00o or to MRAIDView.OooO0O0.
 */
package com.github.dranorix.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;

import io.bidmachine.media3.ui.PlayerControlView;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class LinkClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                int i = FestivalActivity.DEFAULT_MODE;
                festivalActivity.onBackPressed();
                return;
            case 1:
                GuideActivity guideActivity = (GuideActivity) this.target;
                int i2 = GuideActivity.DEFAULT_INDEX;
                // The link is opened with an ACTION_VIEW intent. Any exception from startActivity,
                // such as ActivityNotFoundException when no app handles the link, is swallowed, so
                // the click just does nothing.
                Uri parse = Uri.parse(guideActivity.getResources().getString(2131886636));
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                try {
                    guideActivity.startActivity(intent2);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 2:
                SubscribeWeekStyle2Activity subscribeWeekStyle2Activity = (SubscribeWeekStyle2Activity) this.target;
                int i3 = SubscribeWeekStyle2Activity.DEFAULT_FLAG;
                // Unlike branch 1, this goes through the activity's own openUrl rather than a raw
                // intent.
                subscribeWeekStyle2Activity.openUrl(subscribeWeekStyle2Activity.getResources().getString(2131886734));
                return;
            case 3:
                PlayerControlView.OooO_2.OooO00o((PlayerControlView.OooO_2) this.target, view);
                return;
            default:
                MRAIDView.OooO0O0((MRAIDView) this.target, view);
                return;
        }
    }

    public LinkClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
