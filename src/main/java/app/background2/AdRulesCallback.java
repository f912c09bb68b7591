package app.background2;

import android.content.Context;

import com.quarolor.fantasy.today.repository.beans.ResponseAppInfo;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfoBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the app-info response: stores the app info (server time, white-list flag) and merges the
 * trigger rules into the stored ad rules. Each part is skipped when the response lacks it. The
 * fetch stamps are written on every response, so the 8-hour and daily checks of AppInfoManager
 * wait again.
 */
public final class AdRulesCallback implements Consumer {
    public final AppInfoManager appInfoManager;
    public final Context context;

    public AdRulesCallback(AppInfoManager appInfoManager, Context context) {
        this.appInfoManager = appInfoManager;
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        ResponseAppInfoBean bean = (ResponseAppInfoBean) obj;
        if (bean.getAppInfo() != null && bean.getAppInfo().code == 200 && bean.getAppInfo().data != null) {
            AppInfoManager.saveAppInfo(appInfoManager, (ResponseAppInfo) bean.getAppInfo().data);
            PrefsManager.getInstance().putLong("key_get_server_time_millis", System.currentTimeMillis());
        }
        if (bean.getTriggerRule() != null) {
            AppInfoManager.mergeAdRules(appInfoManager, bean.getTriggerRule());
        }
        PrefsManager.getInstance().putLong("key_get_app_info_millis", System.currentTimeMillis());
    }
}
