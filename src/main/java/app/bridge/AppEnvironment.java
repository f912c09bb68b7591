/*
 * Holds one lazily created shared instance that forwards requests for the context, AppActions and
 * BrowserConfig to the AppConfigProvider stored in its config field. getInstance creates the
 * instance under LOCK only when none exists, and nothing here sets the provider, so the caller
 * must assign it.
 */
package app.bridge;

import android.content.Context;

import com.github.dranorix.route.beans.BrowserConfig;

/**
 * 应用环境单例类，用于管理应用的基础配置和依赖
 */
public final class AppEnvironment {
    /**
     * Stays null until assigned, and every getter and isDebugMode dereferences it, so calling any
     * of them first throws NullPointerException.
     */
    public AppConfigProvider config;
    public static AppEnvironment instance;
    public static final Object LOCK = new Object();

    /**
     * 获取应用环境单例实例（双重检查锁定实现线程安全）
     * @return 应用环境实例
     */
    public static AppEnvironment getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppEnvironment();
                }
            }
        }
        return instance;
    }

    /**
     * 获取应用上下文
     * @return Application实例
     */
    public final Context getContext() {
        return config.getApplication();
    }

    /**
     * 获取App操作接口
     * @return AppActions实例
     */
    public final AppActions getActions() {
        return config.getAppActions();
    }

    /**
     * 获取浏览器配置
     * @return 浏览器配置对象
     */
    public final BrowserConfig getBrowserConfig() {
        return config.getBrowserConfig();
    }

    /**
     * 调用配置的 isDebug，但始终返回 false
     */
    public final boolean isDebugMode() {
        config.isDebug();
        return false;
    }
}
