/*
 * Finish callback for a rewarded loading dialog. When its dialog is still up, it closes it, hands
 * off to RewardedAdHelper.tryShow if an ad has loaded, and resets the request flags. When no
 * hand-off happened, including when the dialog was already gone, meta.close runs instead.
 */
package app.ad;

import android.app.Activity;

import com.quarolor.fantasy.today.statistics.utils.action.Action2;
import com.quarolor.fantasy.today.ui.dialog.AdDialog;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;

/**
 * 激励广告加载对话框回调: 对话框仍显示时关闭它并尝试展示已加载的广告; 未展示时执行关闭回调。
 */
public final class RewardDialogCallback implements Action2 {

    public final AdDialog dialog;
    public final RewardAdMeta meta;
    public final Activity activity;

    @Override
    public final void call(Object result, Object dialogObject) {
        Boolean success = (Boolean) result;
        AdDialog dialog = this.dialog;
        RewardAdMeta meta = this.meta;
        Activity activity = this.activity;
        AdDialog dialogArg = (AdDialog) dialogObject;
        boolean consumed = false;
        if (dialog.isShowing()) {
            dialog.dismissIfAlive();
            if (meta.rewardedAd != null) {
                RewardedAdHelper.tryShow(activity, meta);
                consumed = true;
            }
            // tryShow runs before these resets, so it still sees the current canShow value.
            meta.canShow = false;
            meta.isRequesting = false;
        }
        if (consumed) return;
        // meta.close is called without a null check, so it must be set.
        meta.close.call();
    }

    public RewardDialogCallback(AdDialog dialog, RewardAdMeta meta, Activity activity) {
        this.dialog = dialog;
        this.meta = meta;
        this.activity = activity;
    }
}
