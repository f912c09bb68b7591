/*
 * Builds one statistics record for a subscription-page event and exposes it as a single encrypted
 * label. The constructor captures device, app, locale and time details when the object is created.
 * It reads identifiers from the StatManager statistics API and from UserManager, so those
 * singletons must be ready before an instance is built. getLabel writes every field in a fixed
 * order, each through a helper call paired with its own numeric key. It appends the timestamp last
 * and returns the whole string passed through CryptoUtils.encrypt.
 */
package app.stats;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.applovin.impl.b.a.OooO00o_2;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.repository.beans.BaseStatisticsBean;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.channel.CryptoUtils;

import app.strings.LabelFormatter;

public final class SubscribeStatBean extends BaseStatisticsBean {

    public String androidId;//手机id
    public int productId;//产品id
    public String page;//页面标识
    public String source;//来源位置
    public String action;//行为
    public String category;
    public String channel;//渠道
    public String country;//国家
    public String label;
    public String model;//手机型号
    public String appVersion;//app版本code
    public String osVersion;//Android 版本
    public String timestamp;//时间
    /**
     * Three fixed values resolved from numeric keys through LabelFormatter; the constructor never
     * sets them, and getLabel writes them just before the timestamp.
     */
    public String presetValue = LabelFormatter.formatValue(-15622784251481L);
    public String presetExtra = LabelFormatter.formatValue(-15627079218777L);
    public String presetSuffix = LabelFormatter.formatValue(-15631374186073L);

    public SubscribeStatBean(
            Context context,
            String page,
            String source,
            String action,
            String category,
            String label
    ) {
        super(context);
        this.androidId = StatManager.getInstance().getStatisticsApi().getAndroidId(context);
        this.productId = StatManager.getInstance().getStatisticsApi().getProductId();
        this.page = page;
        this.source = source;
        this.action = action;
        this.category = category;
        this.channel = UserManager.getInstance().getBuyUserChannel();

        // The country comes from the first entry of the default locale list. An empty country code
        // falls back to the US code, so the field is never empty.
        String cString = LocaleList.getDefault().get(0).getCountry();
        country = TextUtils.isEmpty(cString) ? Locale.US.getCountry() : cString;
        this.label = label;

        model = Build.MODEL;
        // The version code is stored as a string, with a prefix resolved through LabelFormatter in
        // front of it.
        appVersion = LabelFormatter.formatValue(-15635669153369L) + StatManager.getInstance().getStatisticsApi().getVersionCode(context);
        osVersion = Build.VERSION.RELEASE;
        // The timestamp is fixed when the object is constructed, not when getLabel runs. It uses
        // an English-locale date pattern resolved from a key.
        timestamp = new SimpleDateFormat(LabelFormatter.formatValue(-15768813139545L), Locale.ENGLISH).format(new Date());
    }

    @Override
    public String getLabel() {
        // Any reader of the label depends on this field order. productId is appended directly and
        // followed by a formatted value. Every other field goes through the OooO00o_2 helper with
        // its own key.
        StringBuilder builder = new StringBuilder();
        OooO00o_2.OooO0OO(builder, androidId, -15639964120665L);
        builder.append(productId);
        builder.append(LabelFormatter.formatValue(-15648554055257L));
        OooO00o_2.OooO0OO(builder, page, -15657143989849L);
        OooO00o_2.OooO0OO(builder, source, -15665733924441L);
        OooO00o_2.OooO0OO(builder, action, -15674323859033L);
        OooO00o_2.OooO0OO(builder, category, -15682913793625L);
        OooO00o_2.OooO0OO(builder, channel, -15691503728217L);
        OooO00o_2.OooO0OO(builder, country, -15700093662809L);
        OooO00o_2.OooO0OO(builder, this.label, -15708683597401L);
        OooO00o_2.OooO0OO(builder, model, -15717273531993L);
        OooO00o_2.OooO0OO(builder, appVersion, -15725863466585L);
        OooO00o_2.OooO0OO(builder, osVersion, -15734453401177L);
        OooO00o_2.OooO0OO(builder, presetValue, -15743043335769L);
        OooO00o_2.OooO0OO(builder, presetExtra, -15751633270361L);
        OooO00o_2.OooO0OO(builder, presetSuffix, -15760223204953L);
        // The timestamp is appended last with no helper call, and the complete string is encrypted
        // before it is returned.
        return CryptoUtils.encrypt(builder.append(timestamp).toString());
    }
}
