/*
 * Supplies the statistics and ad layers with app-wide pieces: analytics logging, HTTP get and
 * post, ad network identifiers, configuration values and ad revenue reporting. onAdRevenueCall
 * takes an impression object from one of three ad SDKs and logs its revenue to Firebase Analytics.
 * It also adds that revenue to a running total kept under the SharedPreferences file and key
 * TaichiTroasCache, which all three branches share. When the total reaches 0.01 it is logged as
 * Total_Ads_Revenue_001 and reset to zero, so small impressions are batched into one event. get
 * and post go through OkHttpUtils, with nested callbacks that split success from failure in the
 * same way as NetworkApiImpl.
 */
package ad.platform

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import adapter.MessageDelivery
import ads.core.state.AdPlatform
import app.analytics.EventLogger
import app.background2.PrefsManager
import app.common.DeviceUtils
import com.android.billingclient.api.AppSettings
import com.applovin.mediation.MaxAd
import com.common.core.utils.ImageUtils
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdValue.PrecisionType
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.statistics.api.StatisticsApi
import com.quarolor.fantasy.today.statistics.repository.beans.BaseStatisticsBean
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import com.quarolor.fantasy.today.uiutils.utils.DataStatLearnBean
import com.quarolor.fantasy.today.utils.AdRulesUtils
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.Response
import java.io.IOException
import java.io.InputStream

class StatisticsApiImpl : StatisticsApi, AdPlatform {
    override fun getMainHandler(): Handler
        = App.mainHandler

    /**
     * The branch is chosen by runtime type. Any other type, including null, does nothing and
     * leaves the stored total unchanged.
     */
    override fun onAdRevenueCall(adValue: Any?) {
        if (adValue is MaxAd) {
            val adValueResult = adValue

            // Each branch opens the same file and key, so revenue from every SDK adds to one
            // running total.
            val pref: SharedPreferences = App.getContext().getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
            val edit = pref.edit()

            val paramsImp = Bundle()

            val revenue = adValueResult.revenue

            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())
            paramsImp.putString("ad_platform", "appLovin")
            paramsImp.putString("ad_source", adValueResult.networkName)
            paramsImp.putString("ad_format", adValueResult.format.displayName)
            paramsImp.putString("ad_unit_name", adValueResult.adUnitId)
            // Revenue is reported as given, without conversion, and is always labelled USD.
            paramsImp.putDouble("value", revenue)
            paramsImp.putString("currency", "USD")
            firebaseAnalytics.logEvent("ad_impression", paramsImp)


            // The same bundle is logged a second time under a second event name.
            firebaseAnalytics.logEvent("Ad_Impression_Revenue", paramsImp)
            // Accumulate revenue and report the total once it reaches 0.01
            var floatageValue = pref.getFloat("TaichiTroasCache", 0f)
            // The sum is narrowed to Float because SharedPreferences has no double type, so the
            // total carries float precision. Example: starting from 0, impressions of 0.004 give
            // 0.004, then 0.008, then 0.012, and 0.012 passes the threshold, is logged and is
            // reset.
            floatageValue = (floatageValue + revenue).toFloat()
            if (floatageValue >= 0.01) {
                val paramsFloat = Bundle()
                paramsFloat.putDouble("value", floatageValue.toDouble())
                paramsFloat.putString("currency", "USD")
                firebaseAnalytics.logEvent("Total_Ads_Revenue_001", paramsFloat)
                // Resetting to 0 instead of subtracting 0.01 reports the whole accumulated amount
                // at once, so no remainder carries over to the next impression.
                edit.putFloat("TaichiTroasCache", 0f)
            } else {
                edit.putFloat("TaichiTroasCache", floatageValue)
            }
            // commit writes synchronously and returns only after the write has finished.
            edit.commit()

        } else if (adValue is ImpressionData) {
            // Reporting and accumulation work as in the MaxAd branch. Here ad_format takes the ad
            // unit string and ad_unit_name takes the instance name.
            val adValueResult = adValue
            val pref: SharedPreferences = App.getContext().getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
            val edit = pref.edit()
            val revenue = adValueResult.revenue

            val paramsImp = Bundle()

            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())

            paramsImp.putString("ad_platform", "ironSource")
            paramsImp.putString("ad_source", adValueResult.adNetwork)
            paramsImp.putString("ad_format", adValueResult.adUnit)
            paramsImp.putString("ad_unit_name", adValueResult.instanceName)
            paramsImp.putString("currency", "USD")
            paramsImp.putDouble("value", adValueResult.revenue)
            firebaseAnalytics.logEvent("ad_impression", paramsImp)

            firebaseAnalytics.logEvent("Ad_Impression_Revenue", paramsImp)
            var floatageValue = pref.getFloat("TaichiTroasCache", 0f)
            floatageValue = (revenue + floatageValue).toFloat()
            if (floatageValue >= 0.01) {
                val paramsFloat = Bundle()
                paramsFloat.putDouble("value", floatageValue.toDouble())
                paramsFloat.putString("currency", "USD")
                firebaseAnalytics.logEvent("Total_Ads_Revenue_001", paramsFloat)
                edit.putFloat("TaichiTroasCache", 0f)
            } else {
                edit.putFloat("TaichiTroasCache", floatageValue)
            }
            edit.commit()
        } else if (adValue is AdValue) {
            val adValueResult = adValue as AdValue

            val pref: SharedPreferences = App.getContext().getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
            val edit = pref.edit()
            val paramsImp = Bundle()
            // valueMicros counts millionths of the currency unit, so 2500 becomes 0.0025.
            val value = adValueResult.valueMicros / 1000000.0

            val firebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext())

            paramsImp.putDouble("value", value)
            paramsImp.putString("currency", "USD")
            val currencyCode: String = adValueResult.currencyCode
            // The precision constant is recorded by name, and any value not listed is recorded as
            // Invalid.
            paramsImp.putString(
                "precisionType", when (adValueResult.precisionType) {
                    PrecisionType.UNKNOWN -> "UNKNOWN"
                    PrecisionType.ESTIMATED -> "ESTIMATED"
                    PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
                    PrecisionType.PRECISE -> "PRECISE"
                    else -> "Invalid"
                }
            )
            firebaseAnalytics.logEvent("Ad_Impression_Revenue", paramsImp)

            var floatageValue = pref.getFloat("TaichiTroasCache", 0f)
            floatageValue = (floatageValue + value).toFloat()
            // The threshold and reset match the other branches and act on their shared stored
            // total.
            if (floatageValue >= 0.01) {
                val paramsFloat = Bundle()
                paramsFloat.putDouble("value", floatageValue.toDouble())
                paramsFloat.putString("currency", "USD")
                firebaseAnalytics.logEvent("Total_Ads_Revenue_001", paramsFloat)
                edit.putFloat("TaichiTroasCache", 0f)
            } else {
                edit.putFloat("TaichiTroasCache", floatageValue)
            }
            edit.commit()
        }
    }

    /**
     * The saveLog overloads differ only in how many name/value pairs they forward to EventLogger,
     * from none to four.
     */
    override fun saveLog(
        eventName: String,
        param1Name: String,
        param1Value: String,
        param2Name: String,
        param2Value: String,
        param3Name: String,
        param3Value: String,
        param4Name: String,
        param4Value: String,
    ) {
        EventLogger.logEventWithFourParams(
            eventName,
            param1Name,
            param1Value,
            param2Name,
            param2Value,
            param3Name,
            param3Value,
            param4Name,
            param4Value
        )
    }

    override fun saveLog(
        eventName: String,
        param1Name: String,
        param1Value: String,
        param2Name: String,
        param2Value: String,
    ) {
        EventLogger.logEventWithTwoParams(
            eventName,
            param1Name,
            param1Value,
            param2Name,
            param2Value
        )
    }

    override fun saveLog(eventName: String, paramName: String, paramValue: String) {
        EventLogger.logEventWithParam(eventName, paramName, paramValue)
    }

    override fun saveLog(eventName: String) {
        EventLogger.logEvent(eventName)
    }

    override fun get(
        url: String,
        headers: Map<String, String>,
        onSuccess: Action1<InputStream>,
        onFail: Action1<Exception>,
    ) {
        // GetCallback passes the body stream on only for successful statuses and turns everything
        // else into an Exception for onFail.
        OkHttpUtils.get(url, headers, GetCallback(onFail, onSuccess))
    }

    override fun getAdLogUrl(): String
        = ImageUtils.getString("B31C24A4D2E76BAE3F5927044E76B80845FE55809D714E244684CDA5B1D6726D2FE94B5D128A40BD55FFD9C579EC534C")

    /**
     * A new NoOpAdListener is built on every call instead of a shared instance being returned.
     */
    override fun getAdapterApi(): MessageDelivery
        = NoOpAdListener()

    override fun getAdcolonyAppId(): String
        = "YOUR_ADCOLONY_APP_ID"

    override fun getAndroidId(context: Context): String {
        return DeviceUtils.getDeviceId(context)
    }

    override fun getAppIcon(): Int
        = R.mipmap.ic_launcher

    override fun getApplication(): Application
        = App.instance

    override fun getDataStatLearnBean(context: Context): BaseStatisticsBean {
        return DataStatLearnBean(context)
    }

    override fun getDayLiveUrl(): String
        = ImageUtils.getString("B31C24A4D2E76BAE3F5927044E76B80845FE55809D714E244684CDA5B1D6726D7DE0A790DAB75E6070F0C30F11FA5C714C100A51D3F97842C3B9543F9A88FBE4")

    override fun getInmobiAppId(): String
        = "YOUR_INMOBI_APP_ID"

    override fun getIronSourceAppKey(): String
        = "YOUR_IRONSOURCE_APP_KEY"

    override fun getLimitNumber(): Int
        = 0

    override fun getRenlaRixAppKey(): String
        = AppSettings.renlarixAppId

    override fun getPangleAppId(): String
        = ""

    override fun getProductId(): Int
        = 802

    override fun getVersionCode(context: Context): Int {
        return DeviceUtils.getVersionCode(context)
    }

    override fun getVungleAppId(): String
        = "YOUR_VUNGLE_APP_ID"

    /**
     * An ad load that has not answered in this many milliseconds counts as failed.
     */
    override fun getCacheDuration(): Long
        = 15_000L

    /**
     * Banners get no close button.
     */
    override fun createClickListener(activity: android.app.Activity): android.view.View.OnClickListener? {
        return null
    }


    override fun isAdDebug(): Boolean {
        // Reads the KEY_IS_TEST_A flag from PrefsManager, which gives false when the flag was
        // never stored.
        return PrefsManager.getInstance().getBoolean("KEY_IS_TEST_A", false)
    }

    override fun isDebug(): Boolean {
        return false
    }

    override fun isLocked(platformName: String): Boolean {
        return AdRulesUtils.isPlatformUnlocked(platformName)
    }

    override fun post(
        url: String,
        contentJson: String,
        headers: Map<String, String>,
        onSuccess: Action1<InputStream>,
        onFail: Action1<Exception>,
    ) {
        // Works like get, but sends contentJson as the request body and answers through
        // PostCallback.
        OkHttpUtils.post(url, contentJson, headers, PostCallback(onFail, onSuccess))
    }

    /**
     * Has the same contract as NetworkApiImpl.GetCallback but is typed with Action1. Either action
     * may be null, which drops that outcome without any other signal.
     */
    internal class GetCallback(
        private val onFail: Action1<Exception>?,
        private val onSuccess: Action1<InputStream>?,
    ) : HttpCallback {
        override fun onFailure(call: Call, e: IOException) {
            onFail?.call(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // The stream is handed over unclosed, so the receiver must close it to free the
                // connection.
                onSuccess?.call(response.body!!.byteStream())
            } else {
                // The response is closed first because no body leaves this method, and the failure
                // carries only the HTTP status message.
                response.close()
                onFail?.call(Exception(response.message))
            }
        }

    }

    /**
     * Behaves exactly like GetCallback and is kept as a separate type for post requests.
     */
    internal class PostCallback(
        private val onFail: Action1<Exception>?,
        private val onSuccess: Action1<InputStream>?
    ) : HttpCallback {
        override fun onFailure(call: Call, e: IOException) {
            onFail?.call(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // The receiving action owns this stream and must close it. Closing the stream also
                // closes the underlying response.
                onSuccess?.call(response.body!!.byteStream())
            } else {
                response.close()
                onFail?.call(Exception(response.message))
            }
        }
    }
}
