/*
 * Supplies the application, the AppActions implementation, browser configuration, feature flags
 * and a blocked-app list to AppEnvironment, which reads it through its config field.
 */
package app.bridge;

import android.app.Application;

import com.github.dranorix.route.beans.BrowserConfig;

import java.util.List;

public interface AppConfigProvider {
    //注册上下文
    Application getApplication();

    //注册AppActions
    AppActions getAppActions();

    //是否有原生广告可用
    boolean isAdEnabled();

    boolean isPremium();
    //浏览器配置
    BrowserConfig getBrowserConfig();
    //APP是否订阅通知
    boolean isNotificationEnabled();
    //节日弹窗是否可用
    boolean isDialogEnabled();
    //节日主页跳订阅是否可用
    boolean isMainToSubEnabled();

    /**
     * Declared void, so callers of getProductId and isDebug receive no value back.
     */
    void getProductId();
    //检查是否是debug
    void isDebug();

    /**
     * 获取被屏蔽的应用列表
     */
    List<String> getBlockedApps();

}
