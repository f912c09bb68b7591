/*
 * Action2 given to a loading dialog: it receives a result flag and the dialog, and acts only while
 * this callback's own dialog is still showing. It clears the manager's loading flag before
 * dismissing, so code that checks loading sees the request as finished. The ad is shown only after
 * a minimum wait and only if it has already loaded.
 */
package app.ad;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.full.IFullAd;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action2;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;

/**
 * 加载对话框回调: 对话框仍显示时关闭它; 若已过 2 秒且广告已加载, 则展示广告并在 2 秒后执行回调。
 */
public final class FullAdShowCallback implements Action2 {

    public final FullAdManager controller;
    public final AdDialog dialog;
    public final long startTime;
    public final Action0 action;

    @Override
    public final void call(Object result, Object dialogObject) {
        Boolean success = (Boolean) result;
        FullAdManager controller = this.controller;
        AdDialog dialog = this.dialog;
        long startTime = this.startTime;
        Action0 action = this.action;
        AdDialog dialogArg = (AdDialog) dialogObject;
        // The argument must be non-null, but the showing check uses the stored dialog.
        if (dialogArg != null && dialog.isShowing()) {
            controller.loading = false;
            dialog.dismissIfAlive();
            // Needs at least 2000 ms since startTime. For example, a call 1500 ms after start
            // dismisses the dialog but shows nothing and never runs the action.
            if (System.currentTimeMillis() - startTime >= 2000) {
                IFullAd loadedAd = controller.loadedAd;
                if (loadedAd != null) {
                    loadedAd.show();
                    App.postDelayed(action::call, 2000);
                }
            }
        }
    }

    public FullAdShowCallback(FullAdManager controller, AdDialog dialog, long startTime, Action0 action) {
        this.controller = controller;
        this.dialog = dialog;
        this.startTime = startTime;
        this.action = action;
    }

}
