/*
 * Serializable holder of one rewarded ad's state: its page and placement, its callbacks, the
 * request and ad helper, and status flags. The fields are public, so other code reads and sets
 * them directly.
 */
package com.quarolor.fantasy.today.utils.sponsor;

import com.quarolor.fantasy.today.adplatform.rewarded.BaseRewardedAdUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import java.io.Serializable;

import ads.model.info.AdDispatcher;

public class RewardAdMeta  implements Serializable {
    public String page;
    public Action0 close, tryShowFail;
    public AD_POSITION ad_position;
    public AdDispatcher request;
    public BaseRewardedAdUtils rewardedAd;
    public boolean canShow = false;
    public boolean noAd = false;
    public boolean isRequesting;
    public boolean isReadyToShow = false;
    public Action0 showCall ;

    public void initMeta(String page, AD_POSITION ad_position, Action0 close) {
        this.page = page;
        this.close = close;
        this.ad_position = ad_position;
        // Resets only the ready flag; canShow, noAd, isRequesting, showCall and the ad objects
        // keep their old values.
        this.isReadyToShow = false;
    }

    public void initMeta(String page, AD_POSITION ad_position, Action0 close, Action0 showCall) {
        this.page = page;
        this.close = close;
        this.ad_position = ad_position;
        this.isReadyToShow = false;
        this.showCall = showCall;
    }
}
