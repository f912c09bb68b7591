/*
 * Builds an ordered list of ad entries for one slot and passes the dispatcher to AdRequestRouter
 * to load them. dispatchAds decodes a Base64 JSON map of slot configs from preferences and stops
 * when this slot has already reached its daily cap. It then fills result by weighted random draws:
 * first across platform groups keyed by name and weighted by summed namePercent, then within each
 * group through orderByWeight using typePercent. Per-slot daily counts live in a second Base64
 * JSON map in preferences, which resetIfExpired clears after local midnight and incrementCount
 * updates.
 */
package ads.model.info

import adcache.AdLog
import adcache.AdRequestCallback
import ads.core.state.AdState
import android.app.Activity
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.util.SparseIntArray
import app.ads.cache.MessageCache
import app.prefs.AppPreferences
import app.strings.StringLookup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarolor.fantasy.today.adplatform.beans.AdMessage
import com.quarolor.fantasy.today.statistics.constant.PlatformName
import com.quarolor.fantasy.today.statistics.repository.beans.LogStatus
import java.util.Calendar
import java.util.Random

class AdDispatcher(val activity: Activity, val slotKey: String) {
    @JvmField
    var callback: AdRequestCallback? = null
    @JvmField var displayCount = 0
    lateinit var adMessage: AdMessage
    /**
     * Ordered candidate list filled by dispatchAds in draw order; it must be non-empty before
     * loadNextAd is called.
     */
    val result = ArrayList<LogStatus?>()
    var tag: String? = null
    // Which native layout NativeAdBinder inflates for a custom ad (0, 1 or 2)
    @JvmField var layoutStyle = 0

    fun dispatchAds() {
        try {
            val pref = AppPreferences.getInstance()
            if (!TextUtils.isEmpty(pref.sessionToken)) {
                // Any decode or parse failure is caught below and leaves adMessage uninitialized,
                // which ends the dispatch.
                val cacheMap: Map<String?, AdMessage?> = Gson().fromJson<Map<String?, AdMessage?>>(
                    String(Base64.decode(pref.sessionToken!!, Base64.NO_WRAP)), AdMapType().getType()
                )
                val message = cacheMap[slotKey]
                if (message != null) {
                    StringLookup.lookup(-246509533654245L)
                    adMessage = message
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A lateinit check is needed here because both an empty preference and a slot missing from
        // the map leave adMessage unset.
        if (!::adMessage.isInitialized) {
            AdLog.log(slotKey + StringLookup.lookup(-246475173915877L))
            return
        }
        // With dayMaxTimes 3, a todayCount of 3 returns here without loading anything.
        if (todayCount >= adMessage.dayMaxTimes) {
            AdLog.log(
                slotKey + StringLookup.lookup(-246457994046693L) + todayCount + StringLookup.lookup(
                    -246333439995109L
                )
            )
            return
        }

        val ads = adMessage.ads
        if (ads.isEmpty()) {
            AdLog.log(slotKey + StringLookup.lookup(-246823066266853L))
        } else {
            val pairs = ArrayList<LogStatus>()

            for (status in ads) {
                // Entries with a zero namePercent or typePercent are dropped and never reach
                // result.
                if (status.namePercent != 0 && status.typePercent != 0) {
                    pairs.add(status)
                }
            }

            if (!pairs.isEmpty()) {
                val namePercentMap = SparseArray<ArrayList<LogStatus?>>()
                val nameKeys: MutableList<Int> = ArrayList<Int>()
                val namePercentValues = SparseIntArray()
                val zeroPlatformList = ArrayList<LogStatus?>()

                var weight = 0
                // Groups entries by name: namePercentMap holds name to entries, nameKeys keeps
                // first-seen order for the draw, and namePercentValues sums weights. For example,
                // (1, 30), (1, 20) and (2, 50) give {1: 50, 2: 50}.
                for (pair in pairs) {
                    weight = pair.name
                    // Entries with name -2 stay out of the platform draw and are appended after
                    // every drawn group.
                    if (weight == -2) {
                        zeroPlatformList.add(pair)
                    } else {
                        var currentList = namePercentMap.get(weight)
                        if (currentList == null) {
                            currentList = ArrayList<LogStatus?>()
                            namePercentMap.put(pair.name, currentList)
                        }

                        currentList.add(pair)
                        if (!nameKeys.contains(weight)) {
                            nameKeys.add(weight)
                        }

                        val currentValue = namePercentValues.get(weight)
                        namePercentValues.put(weight, currentValue + pair.namePercent)
                    }
                }

                if (!nameKeys.isEmpty()) {
                    while (namePercentMap.size() > 0) {
                        // A lone remaining group needs no draw, but it is still removed from all
                        // three structures before the loop breaks.
                        if (namePercentMap.size() == 1) {
                            val lastGroup: ArrayList<LogStatus?> = namePercentMap.valueAt(0)
                            namePercentMap.removeAt(0)
                            namePercentValues.removeAt(0)
                            nameKeys.removeAt(0)
                            if (lastGroup.size == 1) {
                                result.addAll(lastGroup)
                            } else {
                                orderByWeight(result, lastGroup)
                            }
                            break
                        }

                        var weightTotal = 0

                        // The total is recomputed each round because each drawn group has been
                        // removed.
                        for (i in 0..<namePercentValues.size()) {
                            weightTotal += namePercentValues.get(namePercentValues.keyAt(i))
                        }

                        // A non-positive total stops the draw, and any groups not yet drawn are
                        // left out of result.
                        if (weightTotal <= 0) {
                            AdLog.log(slotKey + StringLookup.lookup(-246621202803941L))
                            break
                        }

                        var random = Random().nextInt(weightTotal)
                        AdLog.log(
                            slotKey + StringLookup.lookup(-246586843065573L) + random + StringLookup.lookup(
                                -263551963884773L
                            ) + weightTotal
                        )

                        var name = -1

                        // Walks cumulative weights in nameKeys order. With keys [1, 2], weights 50
                        // and 50, and random 70: 70-50 is 20, which is not below 0, then 20-50 is
                        // -30, so name 2 is chosen.
                        for (key in nameKeys) {
                            random -= namePercentValues.get(key)
                            name = key
                            if (random < 0) {
                                break
                            }
                        }

                        val candidates: ArrayList<LogStatus?> = namePercentMap.get(name)
                        namePercentMap.remove(name)
                        // SparseIntArray has no remove by key value here, so the index is looked
                        // up first.
                        namePercentValues.removeAt(namePercentValues.indexOfKey(name))
                        nameKeys.remove(name)
                        AdLog.log(slotKey + StringLookup.lookup(-263839726693605L) + PlatformName.getName(name))
                        // A single entry skips the inner weighted draw.
                        if (candidates.size == 1) {
                            result.addAll(candidates)
                        } else {
                            orderByWeight(result, candidates)
                        }
                    }
                }

                if (!zeroPlatformList.isEmpty()) {
                    if (zeroPlatformList.size == 1) {
                        result.addAll(zeroPlatformList)
                    } else {
                        orderByWeight(result, zeroPlatformList)
                    }
                }

                AdLog.log(slotKey + StringLookup.lookup(-263801071987941L) + result)
            }
        }


        if (result.isEmpty()) {
            AdLog.log(slotKey + StringLookup.lookup(-246350619864293L))
            return
        }

        // Hands over this instance, so the router can see result and callback.
        AdRequestRouter.instance.value.loadNextAd(this)
    }

    /**
     * Calls resetIfExpired first, so counts from an earlier day are cleared before reading. An
     * empty preference or a slot missing from the map yields 0.
     */
    val todayCount: Int
        get() {
            resetIfExpired()
            if (TextUtils.isEmpty(AppPreferences.getInstance().userName)) return 0
            val readCountMap = Gson().fromJson<Map<String?, Int?>>(
                String(
                    Base64.decode(AppPreferences.getInstance().userName!!, Base64.NO_WRAP)
                ), ReadCountMapType().getType()
            )
            val count = readCountMap[slotKey]
            return count ?: 0
        }

    /**
     * Draws one entry by typePercent weight and appends it first, then appends the rest in their
     * original order, mutating ids. With weights [10, 30] and random 15: 15-10 is 5, then 5-30 is
     * -25, so the second entry leads. Entries must be non-null.
     */
    fun orderByWeight(result: MutableList<LogStatus?>, ids: MutableList<LogStatus?>) {
        var totalWeight = 0
        for (id in ids) {
            totalWeight += id!!.typePercent
        }
        // A zero total returns without adding any of ids to result.
        if (totalWeight == 0) {
            // Debug trace: the message is built, only the SDK debug flag is read
            slotKey + StringLookup.lookup(-263775302184165L)
            AdState.holder.get().platform?.isDebug()
            return
        }
        var random = Random().nextInt(totalWeight)
        slotKey + StringLookup.lookup(-263745237413093L) + random + StringLookup.lookup(-263697992772837L) + totalWeight
        AdState.holder.get().platform?.isDebug()

        var selectedId: LogStatus? = null
        for (id in ids) {
            random -= id!!.typePercent
            selectedId = id
            if (random < 0) break
        }

        // 将选中的 ID 加入 result 并排除它
        result.add(selectedId)
        // Removes the first element equal to the chosen one.
        ids.remove(selectedId)
        slotKey + StringLookup.lookup(-263646453165285L) + selectedId
        AdState.holder.get().platform?.isDebug()
        // 处理未选中的 ID（按顺序加入）
        result.addAll(ids)
    }

    /**
     * Reads the current count (which already runs the daily reset), adds one, and writes the whole
     * map back, so counts for other slots are kept.
     */
    fun incrementCount() {
        val count = this.todayCount + 1
        resetIfExpired()

        val readCountMap: MutableMap<String?, Int?>
        // An empty preference starts a fresh map instead of parsing.
        if (TextUtils.isEmpty(AppPreferences.getInstance().userName)) {
            readCountMap = HashMap<String?, Int?>()
        } else {
            readCountMap = Gson().fromJson<MutableMap<String?, Int?>>(
                String(
                    Base64.decode(AppPreferences.getInstance().userName!!, Base64.NO_WRAP)
                ), WriteCountMapType().getType()
            )
        }
        readCountMap[slotKey] = count

        AppPreferences.getInstance().userName =
            Base64.encodeToString(Gson().toJson(readCountMap).toByteArray(), Base64.NO_WRAP)
        slotKey + StringLookup.lookup(-263161121860837L) + count + StringLookup.lookup(-263066632580325L)
        AdState.holder.get().platform?.isDebug()
    }

    /**
     * Gson type token that todayCount uses to decode the slot-to-count map.
     */
    internal class ReadCountMapType : TypeToken<Map<String?, Int?>?>()

    companion object {
        @JvmStatic
        fun resetIfExpired() {
            // longPreference holds the start-of-day millis of the last reset, so the first call
            // after local midnight clears the stored counts, resets shownCountStr and flushes
            // MessageCache. Flush failures are only printed.
            if (AppPreferences.getInstance().longPreference < startOfDay) {
                AppPreferences.getInstance().userName = StringLookup.lookup(-263917036104933L)
                AppPreferences.getInstance().longPreference = startOfDay
                AppPreferences.getInstance().shownCountStr = StringLookup.lookup(-263912741137637L)
                try {
                    MessageCache.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Today's local midnight in the device's default time zone, in epoch milliseconds.
         */
        val startOfDay: Long
            get() {
                val cal = Calendar.getInstance()
                cal[Calendar.HOUR_OF_DAY] = 0
                cal[Calendar.MINUTE] = 0
                cal[Calendar.SECOND] = 0
                cal[Calendar.MILLISECOND] = 0
                return cal.getTimeInMillis()
            }
    }
}
