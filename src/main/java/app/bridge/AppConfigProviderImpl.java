package app.bridge;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import com.github.dranorix.route.beans.BrowserConfig;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.uiutils.FestivalApiImpl;

import java.util.ArrayList;
import java.util.List;

import app.common.SubscriptionStore;

/**
 * The app's answers to AppEnvironment: the application, its actions (FestivalApiImpl), whether
 * the user is subscribed (then no ads and no festival offers), whether a paid campaign brought the user, and whether
 * notifications are allowed. App.onCreate sets it as AppEnvironment.getInstance().config.
 */
public final class AppConfigProviderImpl implements AppConfigProvider {
    public final AppActions appActions = new FestivalApiImpl();

    @Override
    public Application getApplication() {
        return App.holder.getApp();
    }

    @Override
    public AppActions getAppActions() {
        return appActions;
    }

    @Override
    public boolean isAdEnabled() {
        return !isPremium();
    }

    @Override
    public boolean isPremium() {
        return SubscriptionStore.isSubscribed();
    }

    @Override
    public BrowserConfig getBrowserConfig() {
        return new BrowserConfig(UserManager.getInstance().isProUser());
    }

    @Override
    public boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(getApplication()).areNotificationsEnabled();
    }

    /** The festival dialog is an offer to subscribe: not for a subscribed user. */
    @Override
    public boolean isDialogEnabled() {
        return !isPremium();
    }

    /** Likewise the festival page's subscribe entry on the main page. */
    @Override
    public boolean isMainToSubEnabled() {
        return !isPremium();
    }

    @Override
    public void getProductId() {
    }

    @Override
    public void isDebug() {
    }

    @Override
    public List<String> getBlockedApps() {
        return new ArrayList<>();
    }
}
