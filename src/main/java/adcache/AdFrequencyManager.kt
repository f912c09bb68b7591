/*
 * Gates and counts ad displays per ad key, using config and counters kept in AppPreferences. Each
 * stored value is Base64 (NO_WRAP) of UTF-8 JSON. sessionToken maps ad keys to AdMessage configs,
 * and shownCountStr, counterStr and userName map ad keys to first-day, total and daily counts.
 * canShowAd first calls hasEligibleAds for the config and the daily cap, then applies the
 * first-day minimum and the interval rule on the total count. tryRecordAd advances either the
 * first-day or the total counter through incrementCount, and the daily count is only read here.
 */
package adcache

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarolor.fantasy.today.adplatform.beans.AdMessage
import com.quarolor.fantasy.today.statistics.utils.AppConfig
import ads.core.state.AdState
import ads.model.info.AdDispatcher
import app.prefs.AppPreferences
import app.strings.StringLookup
import kotlin.text.Charsets

/**
 * 广告频率控制管理器
 */
object AdFrequencyManager {

    /**
     * 记录广告展示（统计总展示次数）
     */
    @JvmStatic
    private fun recordAdShown(adKey: String) {
        // Adds one to this key in the total counter (counterStr), which is the count that
        // canShowAd's interval check reads.
        incrementCount(AppPreferences.getInstance().counterStr, adKey) { value ->
            AppPreferences.getInstance().counterStr = value
        }
    }

    /**
     * dp转px
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
    ).toInt()

    /**
     * 读取广告配置
     */
    @JvmStatic
    fun getAdMessage(activity: Activity, adKey: String): AdMessage? {
        try {
            // 解析广告配置JSON
            if (TextUtils.isEmpty(AppPreferences.getInstance().sessionToken)) {
                // No stored config means no ad is configured, and callers treat the null result as
                // not showable.
                AdLog.log(StringLookup.decode(-259488924822757L))
                return null
            }
            // The TypeToken keeps the generic Map<String, AdMessage> type so Gson builds AdMessage
            // values instead of raw maps.
            val type = object : TypeToken<Map<String, AdMessage>>() {}.type
            val adConfigMap = Gson().fromJson<Map<String, AdMessage>>(
                String(
                    Base64.decode(AppPreferences.getInstance().sessionToken!!, Base64.NO_WRAP),
                    Charsets.UTF_8
                ), type
            )
            // A missing key yields null, and Base64 or JSON errors are caught below and also yield
            // null.
            return adConfigMap[adKey]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取首日已展示次数
     */
    @JvmStatic
    fun getShownCount(activity: Activity, adKey: String): Int {
        val countStr = AppPreferences.getInstance().shownCountStr
        return readCountFromJson(countStr, adKey)
    }

    /**
     * 从JSON计数字符串读取特定adKey的计数值
     */
    @JvmStatic
    private fun readCountFromJson(jsonStr: String?, adKey: String): Int {
        try {
            // Null or empty storage means nothing has been counted yet, so every key reads 0.
            if (TextUtils.isEmpty(jsonStr)) return 0

            val countMap = Gson().fromJson<Map<String, Int>>(
                String(
                    Base64.decode(jsonStr!!, Base64.NO_WRAP),
                    Charsets.UTF_8
                ), object : TypeToken<Map<String, Int>>() {}.type
            )
            // Keys never incremented read 0, and corrupt data is caught below and also reads 0.
            return countMap[adKey] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 记录一次广告展示：
     * 首日在未达到配置的 first_times 次之前只累计首日计数，
     * 其余情况累计总展示次数
     */
    @JvmStatic
    fun tryRecordAd(activity: Activity?, adKey: String?) {
        if (activity == null || adKey == null) return

        // Day 0 is the first day, and the first-day quota applies only then.
        if (AppConfig.getDaysSinceStart() == 0L) {
            val firstTimes = getAdMessage(activity, adKey)
            val count = getShownCount(activity, adKey)
            // With no config the first-day counter always advances. Example: with firstTimes = 3,
            // calls made at counts 0, 1 and 2 go to the first-day counter, and from the fourth
            // call on the total counter grows instead.
            if (firstTimes == null || count < firstTimes.firstTimes) {
                // 未达到前N次：只累计首日计数，不增加总展示次数
                incrementCount(AppPreferences.getInstance().shownCountStr, adKey) { value ->
                    AppPreferences.getInstance().shownCountStr = value
                }
                // 调试信息
                StringLookup.decode(-259098082798821L) + adKey + StringLookup.decode(-259042248223973L)
                AdState.holder.get().platform?.isDebug()
                return
            }
            // The first-day quota is reached, so from here on day 0 counts toward the total like
            // later days.
            recordAdShown(adKey)
            // 调试信息
            StringLookup.decode(-259020773387493L) + adKey + StringLookup.decode(-259033658289381L)
            AdState.holder.get().platform?.isDebug()
        } else {
            // After day 0 each recorded display goes to the total counter.
            recordAdShown(adKey)
            // 调试信息
            StringLookup.decode(-259003593518309L) + adKey + StringLookup.decode(-258947758943461L)
            AdState.holder.get().platform?.isDebug()
        }
    }

    /**
     * 获取广告当天已展示次数
     */
    @JvmStatic
    fun getDayShownCount(activity: Activity, adKey: String): Int {
        // Unlike readCountFromJson, a malformed value throws here, and hasEligibleAds catches it
        // and returns false.
        if (TextUtils.isEmpty(AppPreferences.getInstance().userName)) return 0
        val countMap = Gson().fromJson<Map<String, Int>>(
            String(
                Base64.decode(AppPreferences.getInstance().userName!!, Base64.NO_WRAP),
                Charsets.UTF_8
            ), object : TypeToken<Map<String, Int>>() {}.type
        )
        return countMap[adKey] ?: 0
    }

    /**
     * 检查广告是否可以展示
     */
    @JvmStatic
    fun canShowAd(activity: Activity, adKey: String): Boolean {
        try {
            // Checked first: the config is present, at least one ad has an adid, and the daily
            // count is below dayMaxTimes.
            if (!hasEligibleAds(activity, adKey)) {
                return false
            }

            // 解析广告配置JSON
            val config = getAdMessage(activity, adKey) ?: return false
            // 首日未达到 first_times 次则不能展示
            if (AppConfig.getDaysSinceStart() == 0L) {
                val displayCount = getShownCount(activity, adKey)
                // On day 0 the ad stays blocked until tryRecordAd has pushed the first-day counter
                // up to firstTimes, since only that method increments it.
                if (displayCount < config.firstTimes) {
                    // 调试信息
                    "${StringLookup.decode(-259205456981221L)}$displayCount/${config.firstTimes}"
                    AdState.holder.get().platform?.isDebug()
                    return false
                }
            }
            val condition: String = StringLookup.decode(-259390140574949L)
            val json: String = StringLookup.decode(-259351485869285L)
            // 从总计数获取展示次数
            val count = readCountFromJson(
                AppPreferences.getInstance().counterStr, adKey
            )
            // Allows one show every intervalTimes + 1 total counts. Example: intervalTimes = 2
            // gives divisor 3, so counts 0, 3 and 6 pass while 1, 2, 4 and 5 are blocked;
            // intervalTimes = 0 lets every count pass.
            val moduloFlag = count % (config.intervalTimes + 1)
            if (moduloFlag != 0) {
                // 调试信息
                "${StringLookup.decode(-259110967700709L)}$count%${config.intervalTimes + 1}=$moduloFlag"
                AdState.holder.get().platform?.isDebug()
                return false
            }

            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, including a config that cannot be parsed, blocks the ad.
            return false
        }
    }

    /**
     * 检查广告是否有可展示的条件
     * @param activity 上下文
     * @param adKey 广告key
     * @return true表示有可用广告，false表示无可用广告
     */
    @JvmStatic
    fun hasEligibleAds(activity: Activity, adKey: String): Boolean {
        // Runs before the config and the daily count are read.
        AdDispatcher.resetIfExpired()
        try {
            // 读取广告配置
            val config = getAdMessage(activity, adKey)

            // 检查配置是否存在
            if (config == null) {
                AdLog.log("$adKey${StringLookup.decode(-260339328347365L)}")
                return false
            }

            // 检查广告列表是否存在
            val ads = config.ads
            if (ads.isEmpty()) {
                AdLog.log("$adKey${StringLookup.decode(-259707968154853L)}")
                return false
            }

            // 检查广告列表中是否有可用广告（有至少一个广告有adid字段）
            val allEmpty = ads.all { TextUtils.isEmpty(it.adid) }
            // An ads list where every adid is null or empty counts as having no usable ad.
            if (allEmpty) {
                AdLog.log("$adKey${StringLookup.decode(-259669313449189L)}")
                return false
            }

            // Daily cap example: with dayMaxTimes = 5, counts 0 to 4 pass and 5 or more fail, and
            // a dayMaxTimes of 0 or less blocks every show.
            val showCount = getDayShownCount(activity, adKey)
            // 检查展示条件是否满足（不能超过日最大展示次数）
            if (showCount >= config.dayMaxTimes) {
                AdLog.log("$adKey${StringLookup.decode(-259643543645413L)}")
                return false
            }


            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * 计数递增核心方法
     */
    @JvmStatic
    private fun incrementCount(
        currentJson: String?,
        adKey: String,
        updateStorage: (String) -> Unit
    ) {
        // Called before the passed JSON is decoded, as in hasEligibleAds.
        AdDispatcher.resetIfExpired()
        // An empty counter starts a fresh map. Otherwise the whole stored map is decoded, so the
        // counts of other keys are kept on rewrite.
        val countMap: MutableMap<String, Int> = if (TextUtils.isEmpty(currentJson)) {
            HashMap()
        } else {
            Gson().fromJson<MutableMap<String, Int>>(
                String(
                    Base64.decode(currentJson!!, Base64.NO_WRAP),
                    Charsets.UTF_8
                ), IntegerMapTypeToken().type
            )
        }
        val currentCount = countMap[adKey] ?: 0
        // Example: stored {"a":2} becomes {"a":3}, and an unseen key "b" is added as 1.
        countMap[adKey] = currentCount + 1
        // The whole map is re-encoded the same way it is read, then written back through the
        // caller's setter.
        updateStorage(
            Base64.encodeToString(
                Gson().toJson(countMap).toByteArray(Charsets.UTF_8), Base64.NO_WRAP
            )
        )
    }
}
