/*
 * Dialog dismiss hook that lets the caller go on without an ad. The action runs only when the
 * FullAdManager holds no loaded ad.
 */
package app.ad;

import android.content.DialogInterface;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * 对话框关闭时, 若全屏广告尚未加载则执行回调。
 */
public final class DismissListener implements DialogInterface.OnDismissListener {

    public final FullAdManager controller;
    public final Action0 action;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FullAdManager controller = this.controller;
        Action0 action = this.action;
        if (controller.loadedAd == null) {
            // The action is called without a null check, so it must be non-null.
            action.call();
        }
    }

    public DismissListener(FullAdManager controller, Action0 action) {
        this.controller = controller;
        this.action = action;
    }
}
