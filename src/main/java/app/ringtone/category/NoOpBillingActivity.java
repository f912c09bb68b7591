package app.ringtone.category;

import com.quarolor.fantasy.today.common.BaseBillingActivity;

/**
 * Empty implementation of BaseBillingActivity held by the banner adapter.
 */
public final class NoOpBillingActivity extends BaseBillingActivity {
    /**
     * Zero means no layout resource, and initViews does nothing.
     */
    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void initViews() {
        // No-op
    }
}
