/*
 * Reads per-position limits and timeouts from comma-separated config strings and manages one
 * shared skip button. showSkipButton checks the activity, the last ad position and the click flag,
 * then posts a SkipButtonRunnable sized by that position's limit. The runnable fills skipButton,
 * and hideSkipButton hides it and clears the reference.
 */
package app.ad.slot;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.o000Oo0_2;
import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.ad.AdSettings;

/**
 * 广告相关的展示辅助方法(配置读取、超时、跳过按钮等)。
 */
public final class AdDisplayHelper {

    /**
     * 当前已添加的"跳过"按钮。
     */
    public static ImageView skipButton;

    /**
     * 读取指定广告位的配置值(逗号分隔列表中的对应项), 上限 20, 读取失败时为 0。
     */
    public static int getAdLimit(AD_POSITION position) {
        try {
            if (position.ordinal() < 0) return 0;
            String[] limits;
            // The position's ordinal indexes the list. For example, "3,25,0" gives 3 for ordinal
            // 0, 20 for ordinal 1 after the cap, and 0 for ordinal 3 or beyond. An entry that is
            // not a number also gives 0.
            if ((limits = o000Oo0_2.OooOoo0.split(",")).length <= position.ordinal()) return 0;
            return Math.min(20, Integer.parseInt(limits[position.ordinal()]));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取指定下标的超时时间(毫秒), 读取失败时使用默认值。
     */
    public static long getTimeoutMillis(int index) {
        int value;
        String string = o000Oo0_2.OooOoo;
        String[] strings = string.split(",");
        try {
            value = Integer.parseInt(strings[index]);
        } catch (Exception e) {
            e.printStackTrace();
            // A bad or absent entry falls back by index: 0 gives 3000, 1 gives 8000, any other
            // index gives 120000.
            value = index == 0 ? 3000 : index == 1 ? 8000 : 120000;
        }
        return value;
    }

    /**
     * 隐藏并释放"跳过"按钮。
     */
    public static void hideSkipButton() {
        if (skipButton == null)
            return;
        try {
            skipButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally, so a failed hide still drops the reference.
            skipButton = null;
        }
    }

    /**
     * 展示"跳过"按钮。仅当 Activity 为指定类且存在上次广告位时添加按钮; 已点击过广告时结束该 Activity。
     */
    public static void showSkipButton(Activity activity) {
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        String targetClassName = ImageUtils.decodeString("F5046020C9BFCB8DB37E25D31E3FFB7A1496267879E4B7081898EAD2F276F7BB34DE9457CACDA261786EA5B28B69CD00");
        // Only the one activity class matched by exact name gets the button.
        if (!targetClassName.equals(activity.getClass().getName())) return;
        if (AdSettings.lastPosition == AD_POSITION.NONE) return;
        // After a recorded ad click, the activity is finished and the method still goes on to post
        // the button.
        if (AdSettings.clicked) {
            activity.finish();
        }
        int limit = getAdLimit(AdSettings.lastPosition);
        // A limit of 0, which includes any config read failure, means no button.
        if (limit > 0)
            App.holder.post(new SkipButtonRunnable(activity, limit));
    }

}
