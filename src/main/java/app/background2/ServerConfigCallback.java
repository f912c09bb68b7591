package app.background2;

import android.util.Base64;

import com.google.gson.Gson;
import com.quarolor.fantasy.today.repository.beans.ResponseConfigBean;

import app.prefs.AppPreferences;
import app.strings.StringDecoder;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Stores the server config where its readers look: the ad slot map (placement) as the Base64 JSON
 * that AdDispatcher and AdFrequencyManager decode from AppPreferences.sessionToken, and the
 * festival list as the JSON that FestivalUtils.getFestivals reads.
 */
public final class ServerConfigCallback implements Consumer<ResponseConfigBean> {

    @Override
    public void accept(ResponseConfigBean config) {
        Gson gson = new Gson();
        if (config.getPlacements() != null) {
            AppPreferences.getInstance().setSessionToken(Base64.encodeToString(gson.toJson(config.getPlacements()).getBytes(), Base64.NO_WRAP));
        }
        if (config.getCommonFestivals() != null) {
            app.common.AppPreferences.getInstance().putString(StringDecoder.decode(-59658902201472L), gson.toJson(config.getCommonFestivals()));
        }
        PrefsManager.getInstance().putLong("KEY_GET_CONFIG_TIME_MILLIS", System.currentTimeMillis());
    }
}
