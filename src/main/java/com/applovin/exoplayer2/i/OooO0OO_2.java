package com.applovin.exoplayer2.i;

import android.view.View;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;

import io.reactivex.rxjava3.functions.Consumer;

import wallpaper.list.WallpaperListFragment;

/**
 * target's type depends on the callback: call() takes a SubscribeWeekStyle1Activity (kind 1, the
 * action billing runs once the prices are known), accept() a WallpaperListFragment (kind 2, the
 * wallpaper list the server answered).
 */
public final class OooO0OO_2 implements Action0, Consumer {
    public final int kind;
    public final Object target;

    public OooO0OO_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        SubscribeWeekStyle1Activity activity = (SubscribeWeekStyle1Activity) this.target;
        // The price texts initViews wrote before the prices were known are written again, only
        // while the activity is alive, because this callback can arrive after it is destroyed.
        if (!activity.isDestroyed()) {
            activity.txt_price.setText(activity.buildPriceText(activity.selectedPlan != 2));
            activity.txt_one_month_price.setText(String.format(activity.getString(R.string.subscribe_one_month_price),
                    activity.getPrice("week_style_1", BillingType.MONTH)));
            activity.txt_price_per_month.setText(String.format(activity.getString(R.string.subscribe_one_price),
                    activity.getPrice("week_style_1", BillingType.MONTH)));
            activity.txt_one_year_price.setText(String.format(activity.getString(R.string.subscribe_one_price),
                    activity.getPrice("week_style_1", BillingType.YEAR)));
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        WallpaperListFragment fragment = (WallpaperListFragment) this.target;
        // The answer is already stored by the repository's mapper; the list is rebuilt from the
        // database, and the loading view goes away as on the error path.
        fragment.loadingView.setVisibility(View.GONE);
        fragment.setupAdapter();
    }
}
