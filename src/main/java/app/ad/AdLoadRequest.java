/*
 * Holds the mutable state of one full-screen ad request. One of the two configure methods sets the
 * unit ID, position and callbacks; other code reads and writes the flags and the ad field
 * directly.
 */
package app.ad;

import com.quarolor.fantasy.today.adplatform.full.BaseFullUtils;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

/**
 * 全屏广告请求的运行时状态。
 */
public final class AdLoadRequest {

    public String adUnitId;
    public AD_POSITION position;
    public Action0 showAction;
    public Action0 closeAction;
    public boolean cancelled = false;
    public boolean showRequested = false;

    public final void configure(String unitId, AD_POSITION position, Action0 action) {
        this.adUnitId = unitId;
        this.showAction = action;
        this.position = position;
    }

    /**
     * Same as configure, but also stores the close callback. Plain configure leaves any earlier
     * closeAction in place.
     */
    public final void configureWithClose(String unitId, AD_POSITION position, Action0 action, Action0 closeAction) {
        this.adUnitId = unitId;
        this.showAction = action;
        this.position = position;
        this.closeAction = closeAction;
    }
    public BaseFullUtils ad;
    public boolean loading;

}
