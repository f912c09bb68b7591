package app.repository;

import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.repository.beans.BodyServerConfig;
import com.quarolor.fantasy.today.repository.beans.ResponseAppInfoBean;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import app.common.DeviceUtils;

import app.channel.AesCrypto;

import app.api.config.ConfigApiHolder;

import reactive.ApiCall;

import scheduling.ObservableUtils;

import mainthread.MainSchedulers;

import operators.ObservableRequest;

public final class AppInfoRepository {
    /**
     * Builds the app-info request from device, version and buyer data. The call runs on the IO
     * scheduler, results arrive on the main thread, and the shared mapper then processes them.
     */
    public final ApiCall<ResponseAppInfoBean> fetchAppInfo() {
        App.AppHolder appHolder = App.holder;
        int versionCode = DeviceUtils.getVersionCode(appHolder.getContext());
        String versionName = DeviceUtils.getVersionName(appHolder.getContext());
        String deviceId = DeviceUtils.getDeviceId(appHolder.getContext());
        long daysSinceStart = AppConfig.getDaysSinceStart();
        UserManager userManager = UserManager.getInstance();
        String buyUserChannel = userManager.getBuyUserChannel();
        // The buyer channel is encrypted before it goes into the request body.
        String encryptedChannel = AesCrypto.encrypt(buyUserChannel);
        String campaign = UserManager.getInstance().getCampaign();
        // 802L is the same value the MainRepository request bodies send. The day count comes from
        // AppConfig.
        BodyServerConfig bodyServerConfig = new BodyServerConfig(802L, 2, deviceId, versionCode, versionName, encryptedChannel, daysSinceStart, campaign);
        String config_app_info = ImageUtils.decode("A15F0A80B4D25CEF2439418D02E01E2A0DC269DB8821B91FEB51C6FAF7D1EDA54F19AB9894E9021AA9081D9B247C1C6980D308CB58BD7AC26BA5ADD139EC104B");
        ApiCall<ResponseAppInfoBean> request = ConfigApiHolder.api.getAppInfo(config_app_info, bodyServerConfig);
        ApiCall<ResponseAppInfoBean> subscribed = request.subscribeOn(ObservableUtils.IO);
        ApiCall<ResponseAppInfoBean> apiCall = subscribed.observeOn(MainSchedulers.mainThread());
        com.applovin.exoplayer2.extractor.ts.OooO00o_2 appInfoMapper = com.applovin.exoplayer2.extractor.ts.OooO00o_2.OooO;
        return new ObservableRequest<>(apiCall, appInfoMapper);
    }
}
