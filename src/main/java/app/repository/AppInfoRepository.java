/*
 * Builds an app-info request from device and user data, sends it through ConfigApiHolder.api, and
 * maps the reply. The body gathers version code and name, device ID, days since start, the
 * encrypted buy-user channel and the campaign. The call is subscribed on the IO scheduler and
 * delivered on the Android main thread. Each ResponseResult then passes through the shared
 * AppInfoExtractorsFactory.INSTANCE, and the mapped stream is returned.
 */
package app.repository;

import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.repository.beans.BodyServerConfig;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfoBean;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import app.common.DeviceUtils;

import app.channel.CryptoUtils;

import app.api.config.ConfigApiHolder;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

public final class AppInfoRepository {
    public final Observable<ResponseAppInfoBean> fetchAppInfo() {
        App.AppHolder appHolder = App.holder;
        int versionCode = DeviceUtils.getVersionCode(appHolder.getContext());
        String versionName = DeviceUtils.getVersionName(appHolder.getContext());
        String deviceId = DeviceUtils.getDeviceId(appHolder.getContext());
        long daysSinceStart = AppConfig.getDaysSinceStart();
        UserManager userManager = UserManager.getInstance();
        String buyUserChannel = userManager.getBuyUserChannel();
        // The channel goes through CryptoUtils.encrypt before it enters the body; the campaign is
        // sent as it is returned.
        String encryptedChannel = CryptoUtils.encrypt(buyUserChannel);
        String campaign = UserManager.getInstance().getCampaign();
        // 802L and 2 are fixed body values; MainRepository's main, ring and category bodies send
        // the same 802L.
        BodyServerConfig bodyServerConfig = new BodyServerConfig(802L, 2, deviceId, versionCode, versionName, encryptedChannel, daysSinceStart, campaign);
        String config_app_info = ImageUtils.decode("A15F0A80B4D25CEF2439418D02E01E2A0DC269DB8821B91FEB51C6FAF7D1EDA54F19AB9894E9021AA9081D9B247C1C6980D308CB58BD7AC26BA5ADD139EC104B");
        Observable<com.quarolor.fantasy.today.repository.beans.ResponseResult<ResponseAppInfoBean>> request = ConfigApiHolder.api.fetchAppInfo(config_app_info, bodyServerConfig);
        // Schedulers.io keeps the network work off the main thread, and observeOn then hands
        // results to the main thread for UI callers.
        Observable<com.quarolor.fantasy.today.repository.beans.ResponseResult<ResponseAppInfoBean>> subscribed = request.subscribeOn(Schedulers.io());
        Observable<com.quarolor.fantasy.today.repository.beans.ResponseResult<ResponseAppInfoBean>> apiCall = subscribed.observeOn(AndroidSchedulers.mainThread());
        com.applovin.exoplayer2.extractor.ts.AppInfoExtractorsFactory appInfoMapper = com.applovin.exoplayer2.extractor.ts.AppInfoExtractorsFactory.INSTANCE;
        // ObservableMap applies appInfoMapper to each item that apiCall emits.
        return new ObservableMap<>(apiCall, appInfoMapper);
    }
}
