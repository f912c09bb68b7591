package ads.stats.report

import android.content.Context
import adcache.AdLog
import com.google.gson.Gson
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import com.quarolor.fantasy.today.statistics.api.StatManager

/**
 * Sends one ad event (a load, show, click, close or revenue of one unit on one page) to the ad-log
 * address of the statistics API. Nothing is sent before StatManager has its API.
 */
object EventReporter {

    @JvmStatic
    @JvmOverloads
    fun report(
        context: Context?,
        page: String?,
        event: String?,
        platform: String?,
        type: String?,
        adid: String?,
        value: String? = null
    ) {
        val api = StatManager.getInstance().statisticsApi ?: return
        val body = LinkedHashMap<String, Any?>()
        body["productId"] = api.productId
        if (context != null) {
            body["androidId"] = api.getAndroidId(context)
            body["versionCode"] = api.getVersionCode(context)
        }
        body["page"] = page
        body["event"] = event
        body["platform"] = platform
        body["type"] = type
        body["adid"] = adid
        if (value != null) {
            body["value"] = value
        }
        body["time"] = System.currentTimeMillis()
        val json = Gson().toJson(body)
        AdLog.log(json)
        try {
            api.post(api.adLogUrl, json, HashMap(), Action1 { it.close() }, Action1 { AdLog.log(it.message) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends one purchase event: the subscribe page's event fields plus the product, a result code
     * (0 for a finished purchase, 999 for a failed launch), the order id, the purchase token and the
     * subscription type. BaseBillingActivity reports the page's impression and click through the
     * short form above and the purchase itself through this one.
     */
    @JvmStatic
    fun report(
        context: Context?,
        page: String?,
        event: String?,
        platform: String?,
        type: String?,
        sku: String?,
        code: Int,
        orderId: String?,
        token: String?,
        subType: String?
    ) {
        val api = StatManager.getInstance().statisticsApi ?: return
        val body = LinkedHashMap<String, Any?>()
        body["productId"] = api.productId
        if (context != null) {
            body["androidId"] = api.getAndroidId(context)
            body["versionCode"] = api.getVersionCode(context)
        }
        body["page"] = page
        body["event"] = event
        body["platform"] = platform
        body["type"] = type
        body["sku"] = sku
        body["code"] = code
        body["orderId"] = orderId
        body["token"] = token
        body["subType"] = subType
        body["time"] = System.currentTimeMillis()
        val json = Gson().toJson(body)
        AdLog.log(json)
        try {
            api.post(api.adLogUrl, json, HashMap(), Action1 { it.close() }, Action1 { AdLog.log(it.message) })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
