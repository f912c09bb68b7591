/*
 * Forwards a click on a banner view to the listener carried by the bound MainTopBannerBean, so
 * each banner's click behaviour comes from its bean.
 */
package app.ringtone.category;

import android.view.View;

import com.quarolor.fantasy.today.ui.fragment.ringtone.foryou.bean.MainTopBannerBean;

public final class BannerClickListener implements View.OnClickListener {
    public final MainTopBannerBean bean;

    public BannerClickListener(MainTopBannerBean bean) {
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // A bean without a listener makes the click do nothing.
        if (bean.getListener() != null) {
            bean.getListener().onClick(v);
        }
    }
}
