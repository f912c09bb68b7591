/*
 * Click listener with a branch chosen at construction. Branch 0 selects festival tab 2 and redraws
 * the views, and branch 1 forwards the click to MraidAdRenderer.OooO0oO. Any other value opens a
 * URL read from a string resource on the subscription screen.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;

public final class FestivalTabClickListener implements View.OnClickListener {
    public final int switching_field;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                // Tab 2 is the third tab. Tabs 0 and 1 are selected by NavigationClickListener and
                // ContentClickListener, and updateFestivalViews redraws for whichever index is
                // set.
                festivalActivity.selectedTab = 2;
                festivalActivity.updateFestivalViews();
                return;
            case 1:
                MraidAdRenderer.OooO0oO((MraidAdRenderer) this.target, view);
                return;
            default:
                SubscribeWeekStyle3Activity subscribeWeekStyle3Activity = (SubscribeWeekStyle3Activity) this.target;
                int i = SubscribeWeekStyle3Activity.DEFAULT_STATE;
                subscribeWeekStyle3Activity.openUrl(subscribeWeekStyle3Activity.getResources().getString(2131886636));
                return;
        }
    }

    public FestivalTabClickListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }
}
