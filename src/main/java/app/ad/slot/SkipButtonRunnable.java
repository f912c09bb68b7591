/*
 * Looks in the activity's content FrameLayout for a view whose ID is AdSettings.lastInterval, and
 * either raises it or builds a new ImageView with that ID. The view is stored in
 * AdDisplayHelper.skipButton so hideSkipButton can later hide and release it.
 */
package app.ad.slot;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.AdSettings;

/**
 * 在页面内容区添加"跳过"按钮; 已存在时将其移到最前。
 */
public final class SkipButtonRunnable implements Runnable {

    public final Activity activity;
    /**
     * When posted by showSkipButton, this is the position limit, between 1 and 20.
     */
    public final int scale;

    public SkipButtonRunnable(Activity activity, int scale) {
        this.activity = activity;
        this.scale = scale;
    }

    @Override
    public final void run() {
        Activity act = activity;
        int factor = scale;
        try {
            FrameLayout group = (FrameLayout) act.getWindow().getDecorView().findViewById(android.R.id.content);
            // Looking the ID up first keeps repeated runs from adding duplicate buttons.
            AdDisplayHelper.skipButton = group.findViewById(AdSettings.lastInterval);
            if (AdDisplayHelper.skipButton == null) {
                AdDisplayHelper.skipButton = new ImageView(act);
                AdDisplayHelper.skipButton.setId(AdSettings.lastInterval);
                AdDisplayHelper.skipButton.setImageResource(2131689566);
                AdDisplayHelper.skipButton.setOnClickListener(new app.play.listeners.PlayClickListener(act, 1));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int dp20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, act.getResources().getDisplayMetrics());
                int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, act.getResources().getDisplayMetrics());
                // Square size is 40 dp plus 8 dp per limit unit. For example, limit 3 gives 40 +
                // 24 = 64 dp, and the 20 dp padding on each side leaves a 24 dp image area.
                params.width = params.height = dp20 * 2 + dp8 * factor;
                AdDisplayHelper.skipButton.setPadding(dp20, dp20, dp20, dp20);
                group.addView(AdDisplayHelper.skipButton, params);
            } else {
                AdDisplayHelper.skipButton.bringToFront();
            }
        } catch (Exception e) {
            // Any failure, such as a content view that is not a FrameLayout, is printed, and no
            // button is added.
            e.printStackTrace();
        }
    }
}
