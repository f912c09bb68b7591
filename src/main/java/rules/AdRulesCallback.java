package rules;

import com.quarolor.fantasy.today.utils.AdRulesUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Hands the ad trigger rules to the subscribers that register for them: a registered observer
 * receives the rules stored with the last app info (AdRulesUtils.loadAdRules), then completes.
 * It fetches nothing itself; AppInfoManager keeps the stored rules up to date.
 */
public final class AdRulesCallback {
    private static final AdRulesCallback instance = new AdRulesCallback();

    public static AdRulesCallback getInstance() {
        return instance;
    }

    public void register(Observer<? super List<Object>> subscriber) {
        Observable.fromCallable(() -> (List<Object>) new ArrayList<Object>(AdRulesUtils.loadAdRules())).subscribe(subscriber);
    }
}
