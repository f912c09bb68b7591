/*
 * Picks the ad loader for the head entry of an AdDispatcher's result list, one entry per call.
 * loadNextAd first checks the network, the list and AdState's platform, and calls
 * callback.onNoAd() when any check fails. Otherwise it removes the head entry and picks one ad
 * unit id from its adid field. It then branches on the entry's name and its AdState flag, and
 * after that on its type, to build a loader that gets this router and the dispatcher. Entries with
 * no usable id, a flag that is off, or a type with no case are dropped, and the method recurses on
 * the rest of the list. A single shared router is built lazily through the companion instance.
 */
package ads.model.info

import android.text.TextUtils

import com.quarolor.fantasy.today.adplatform.banner.BannerAdcolony
import com.quarolor.fantasy.today.adplatform.banner.BannerAdmob
import com.quarolor.fantasy.today.adplatform.banner.BannerCustom
import com.quarolor.fantasy.today.adplatform.banner.BannerInmobi
import com.quarolor.fantasy.today.adplatform.banner.BannerIronSource
import com.quarolor.fantasy.today.adplatform.banner.BannerMax
import com.quarolor.fantasy.today.adplatform.banner.BannerMintegral
import com.quarolor.fantasy.today.adplatform.banner.BannerRenlaRix
import com.quarolor.fantasy.today.adplatform.banner.BannerUnity
import com.quarolor.fantasy.today.adplatform.banner.BannerVungle
import com.quarolor.fantasy.today.adplatform.full.FullAdcolony
import com.quarolor.fantasy.today.adplatform.full.FullAdmob
import com.quarolor.fantasy.today.adplatform.full.FullCustom
import com.quarolor.fantasy.today.adplatform.full.FullInmobi
import com.quarolor.fantasy.today.adplatform.full.FullIronSource
import com.quarolor.fantasy.today.adplatform.full.FullMax
import com.quarolor.fantasy.today.adplatform.full.FullMintegral
import com.quarolor.fantasy.today.adplatform.full.FullRenlaRix
import com.quarolor.fantasy.today.adplatform.full.FullUnity
import com.quarolor.fantasy.today.adplatform.full.FullVungle
import com.quarolor.fantasy.today.adplatform.nativead.NativeAdmob
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom
import com.quarolor.fantasy.today.adplatform.nativead.NativeInmobi
import com.quarolor.fantasy.today.adplatform.nativead.NativeMax
import com.quarolor.fantasy.today.adplatform.nativead.NativeMintegral
import com.quarolor.fantasy.today.adplatform.nativead.NativeRenlaRix
import com.quarolor.fantasy.today.adplatform.open.OpenAdmob
import com.quarolor.fantasy.today.adplatform.open.OpenMax
import com.quarolor.fantasy.today.adplatform.open.OpenMintegral
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdcolony
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedAdmob
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedCustom
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedInmobi
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedIronSource
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMax
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedMintegral
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedRenlaRix
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedUnity
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedVungle
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.constant.PlatformName

import java.util.ArrayList
import java.util.Random

import androidx.concurrent.futures.OooO00o_2

import ads.core.state.AdState
import ads.stats.report.AdCounter

import adcache.AdLog

import app.common.DeviceUtils
import app.strings.StringLookup

/**
 * 广告请求路由决策器
 *
 * 负责将待加载列表中的条目映射到具体的 load 调用：
 * - 数据校验：网络可用性、result 列表非空、平台对象非空、adid 非空校验
 * - 多广告位随机选取：adid 按分隔符拆分后随机选择
 * - 广告类型路由：native(0) / banner(1,5) / full(2) / reward(4) / open(6)
 * - 多厂商分发：按平台检查 isPlatformEnabled，命中时改走 fallback
 * - 逐个递进：条目不可用时递归 loadNextAd 处理下一条，校验失败时回调 callback.onNoAd()
 */
class AdRequestRouter {

    /**
     * 查询 AdState 中的平台对象对指定平台名的判定
     *
     * 被各个 load 分发块使用：返回 true 时不加载该厂商，而是交给 fallback 处理。
     *
     * @param id 平台名（由 PlatformName.getName 得到）
     */
    fun isPlatformEnabled(id: String): Boolean {
        // Returns whatever the platform's isLocked gives for this name. The !! throws a
        // NullPointerException if AdState's platform is null. loadNextAd checks platform for null
        // before any dispatch branch reaches this call.
        return AdState.holder.get().platform!!.isLocked(id)
    }

    /**
     * 迭代当前 result 列表，驱动完整的广告加载状态机
     *
     * 执行流程：
     * 1. 校验网络 → 无 → callback.onNoAd()
     * 2. 校验 result 非空 → 空 → callback.onNoAd()
     * 3. 校验 AdState.platform 非空 → 空 → callback.onNoAd()
     * 4. 取 result[0] → removeAt(0) → 从 adid 中随机选取广告位 ID
     * 5. 按 name(0/9/4/10/11/13/14/6/15/-1/-2) 选择厂商，再按 type 调用具体的 load
     * 6. 不匹配任何条件 → 递归 loadNextAd(dispatcher) 处理下一个条目
     *
     * 随机广告位选取逻辑：adid 按分隔符拆分，去掉占位值后随机取一个；
     * 没有可用值时直接处理下一条。
     *
     * @param dispatcher 当前请求（activity、待加载列表 result、回调 callback）
     */
    fun loadNextAd(dispatcher: AdDispatcher) {
        // 解析出的文本不被使用，只保留了调试开关的读取
        StringBuilder().append(StringLookup.decode(-252496718064869L)).append(dispatcher.result)
        AdState.holder.get().platform?.isDebug()
        // Network is checked first. With no connection the request ends with onNoAd even if
        // entries remain, and nothing is removed from result.
        if (!DeviceUtils.isNetworkAvailable(dispatcher.activity)) {
            StringLookup.decode(-252475243228389L)
            AdState.holder.get().platform?.isDebug()
            // The callback may be null. In that case the method just returns, and the caller gets
            // no signal that loading stopped.
            val callback = dispatcher.callback
            if (callback != null) {
                StringLookup.decode(-252397933817061L)
                callback.onNoAd()
            }
            return
        }
        // An empty list is the normal end of the chain. Each recursive call below removes one
        // entry before it recurses, so repeated skipping always arrives here and ends with onNoAd.
        if (dispatcher.result.isEmpty()) {
            StringLookup.decode(-252367869045989L)
            AdState.holder.get().platform?.isDebug()
            val callback = dispatcher.callback
            if (callback != null) {
                StringLookup.decode(-252840315448549L)
                callback.onNoAd()
            }
            return
        }
        // This check runs after the empty-list check, and the entry is not consumed when it fails.
        // It also guards the !! inside isPlatformEnabled, which most branches below call.
        if (AdState.holder.get().platform == null) {
            StringLookup.decode(-252745826168037L)
            AdState.holder.get().platform?.isDebug()
            val callback = dispatcher.callback
            if (callback != null) {
                StringLookup.decode(-252007091793125L)
                callback.onNoAd()
            }
            return
        }

        // The head entry is read with !!, so a null element throws a NullPointerException instead
        // of being skipped.
        val statistics = dispatcher.result[0]!!
        // Removing the entry before its id is chosen means every pass consumes one entry, whether
        // the entry loads, is skipped or goes to the fallback. This bounds the recursion by the
        // list length. For example, three entries with no usable id give three nested calls, and a
        // fourth call ends in onNoAd.
        dispatcher.result.removeAt(0)

        // If adid is null, the local adid stays null, and the isEmpty check below treats that as
        // having no id.
        val ids = statistics.adid
        var adid: String? = null
        if (ids != null) {
            try {
                // Splits on a decoded separator. For an adid P1<sep>P2<sep>X, where X equals the
                // excluded decoded value, the list holds P1 and P2, and nextInt(2) picks index 0
                // or 1 with equal chance.
                val parts = ids.split(StringLookup.decode(-262336488140005L))
                val list = ArrayList<String>()
                for (id in parts) {
                    // Only exact matches of the excluded value are dropped. An empty part, such as
                    // the single "" that split returns for an empty adid, stays in the list unless
                    // it equals that value. If that empty part is picked, it fails the isEmpty
                    // check below.
                    if (id != StringLookup.decode(-262276358597861L))
                        list.add(id)
                }
                if (list.isNotEmpty()) {
                    adid = list[Random().nextInt(list.size)]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Null and empty both count as no id. The entry, already removed, is dropped and the next
        // one is tried.
        if (TextUtils.isEmpty(adid)) {
            loadNextAd(dispatcher)
            return
        }
        // Logs the removed entry together with a decoded prefix before any vendor branch runs.
        AdLog.log(StringLookup.decode(-252269084798181L) + statistics)
        // Each vendor branch needs both the name code and that vendor's own AdState flag. If the
        // name matches but the flag is false, no later condition matches the same name. Control
        // then reaches the final else, and the entry is skipped.
        if (statistics.name == 0 && AdState.holder.get().rewardGranted) {
            // Under name 0, types 0, 1, 5 and 2 also need the matching AdCounter switch to be on.
            // If the switch is off, or isPlatformEnabled returns true, the entry goes to
            // OooO00o_2.OooO0OO and no loader is built.
            when (statistics.type) {
                0 -> {
                    if (AdCounter.isNativeEnabled() && !isPlatformEnabled(PlatformName.getName(0))) {
                        // When the statistics API exists and reports isAdDebug, the randomly
                        // chosen adid is replaced by a fixed decoded value before the loader is
                        // built. Most loaders below have the same override.
                        if (StatManager.getInstance()
                                .getStatisticsApi() != null && StatManager.getInstance()
                                .getStatisticsApi().isAdDebug()
                        )
                            adid = StringLookup.decode(-252105876040933L)
                        // Each loader gets the activity, slotKey, chosen adid, the removed entry,
                        // this router, and the dispatcher, whose list no longer holds that entry.
                        // The isEmpty check above already rejected a null adid, and loadNextAd
                        // does nothing after load() returns.
                        NativeAdmob(
                            dispatcher.activity,
                            dispatcher.slotKey, adid!!,
                            statistics,
                            this,
                            dispatcher
                        ).load()
                    } else {
                        // The fallback gets a numeric constant, AdLog, this router and the
                        // dispatcher. Each fallback call in this method passes its own constant.
                        OooO00o_2.OooO0OO(-252221840157925L, AdLog, this, dispatcher)
                    }
                }

                // Types 1 and 5 build the same banner loader, here and in every other vendor
                // branch. The two cases differ only in their decoded debug id and their fallback
                // constant.
                1 -> {
                    if (AdCounter.isBannerEnabled() && !isPlatformEnabled(PlatformName.getName(0))) {
                        if (StatManager.getInstance()
                                .getStatisticsApi() != null && StatManager.getInstance()
                                .getStatisticsApi().isAdDebug()
                        )
                            adid = StringLookup.decode(-251324191993061L)
                        BannerAdmob(
                            dispatcher.activity,
                            dispatcher.slotKey, adid!!,
                            statistics,
                            this,
                            dispatcher
                        ).load()
                    } else {
                        // Reached when isBannerEnabled is false or isPlatformEnabled returns true.
                        // The entry stays consumed either way.
                        OooO00o_2.OooO0OO(-251440156110053L, AdLog, this, dispatcher)
                    }
                }

                5 -> {
                    if (AdCounter.isBannerEnabled() && !isPlatformEnabled(PlatformName.getName(0))) {
                        if (StatManager.getInstance()
                                .getStatisticsApi() != null && StatManager.getInstance()
                                .getStatisticsApi().isAdDebug()
                        )
                            adid = StringLookup.decode(-251633429638373L)
                        BannerAdmob(
                            dispatcher.activity,
                            dispatcher.slotKey, adid!!,
                            statistics,
                            this,
                            dispatcher
                        ).load()
                    } else {
                        OooO00o_2.OooO0OO(-251689264213221L, AdLog, this, dispatcher)
                    }
                }

                2 -> {
                    // Full-screen type 2 is gated by AdCounter.isFullEnabled in addition to
                    // isPlatformEnabled(getName(0)).
                    if (AdCounter.isFullEnabled() && !isPlatformEnabled(PlatformName.getName(0))) {
                        if (StatManager.getInstance()
                                .getStatisticsApi() != null && StatManager.getInstance()
                                .getStatisticsApi().isAdDebug()
                        )
                            // nextInt(100) yields 0..99, and 50 of those values are even. So each
                            // of the two decoded ids is chosen with probability 1/2.
                            adid = if (Random().nextInt(100) % 2 == 0) StringLookup.decode(-250843155655909L) else {
                                StringLookup.decode(-251208227876069L)
                            }
                        FullAdmob(
                            dispatcher.activity,
                            dispatcher.slotKey, adid!!,
                            statistics,
                            this,
                            dispatcher
                        ).load()
                    } else {
                        // Same fallback path as the native and banner cases, with the full-screen
                        // constant.
                        OooO00o_2.OooO0OO(-250898990230757L, AdLog, this, dispatcher)
                    }
                }

                // Rewarded type 4 has no AdCounter or isPlatformEnabled check in this branch, so
                // it always builds RewardedAdmob. Type 4 likewise skips isPlatformEnabled in every
                // later vendor branch.
                4 -> {
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    )
                        adid = StringLookup.decode(-251040724151525L)
                    RewardedAdmob(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                6 -> {
                    // Open type 6 has no AdCounter switch and is gated only by isPlatformEnabled.
                    // Here the fallback is written first and the loader sits in the else.
                    if (isPlatformEnabled(PlatformName.getName(0))) {
                        OooO00o_2.OooO0OO(-250375004220645L, AdLog, this, dispatcher)
                    } else {
                        val cache = OpenAdmob.cache
                        if (StatManager.getInstance()
                                .getStatisticsApi() != null && StatManager.getInstance()
                                .getStatisticsApi().isAdDebug()
                        )
                            adid = StringLookup.decode(-250250450169061L)
                        OpenAdmob(
                            dispatcher.activity,
                            dispatcher.slotKey,
                            adid!!,
                            statistics,
                            this,
                            dispatcher
                        ).load()
                    }
                }

                else -> {
                    // Types other than 0, 1, 2, 4, 5 and 6 have no loader under name 0, so the
                    // entry is dropped.
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 9 && AdState.holder.get().skipEnabled) {
            // Name 9 has no AdCounter checks and no debug override. Types 0, 1, 5, 2 and 6 consult
            // isPlatformEnabled(getName(9)) first.
            when (statistics.type) {
                0 -> {
                    if (isPlatformEnabled(PlatformName.getName(9))) {
                        OooO00o_2.OooO0OO(-250684241865957L, AdLog, this, dispatcher)
                        // Returning after the fallback call keeps NativeMax from also being built
                        // for the same entry. The same pattern is repeated below.
                        return
                    }
                    NativeMax(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(9))) {
                        OooO00o_2.OooO0OO(-250559687814373L, AdLog, this, dispatcher)
                        return
                    }
                    BannerMax(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(9))) {
                        OooO00o_2.OooO0OO(-250486673370341L, AdLog, this, dispatcher)
                        return
                    }
                    BannerMax(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(9))) {
                        OooO00o_2.OooO0OO(-250422248860901L, AdLog, this, dispatcher)
                        return
                    }
                    val cache = FullMax.cache
                    FullMax(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Type 4 loads RewardedMax without consulting isPlatformEnabled.
                4 -> {
                    val cache = RewardedMax.cache
                    RewardedMax(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                6 -> {
                    if (isPlatformEnabled(PlatformName.getName(9))) {
                        OooO00o_2.OooO0OO(-249859608145125L, AdLog, this, dispatcher)
                        return
                    }
                    val cache = OpenMax.cache
                    OpenMax(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    // Only types 0, 1, 2, 4, 5 and 6 are handled under name 9. Anything else is
                    // skipped.
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 4 && AdState.holder.get().controllerActive) {
            // Name 4 covers only types 2, 4, 1 and 5. Native type 0 and open type 6 fall to else
            // and are skipped.
            when (statistics.type) {
                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(4))) {
                        OooO00o_2.OooO0OO(-250130191084773L, AdLog, this, dispatcher)
                        return
                    }
                    FullIronSource(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Rewarded goes straight to RewardedIronSource, with no isPlatformEnabled check.
                4 -> RewardedIronSource(
                    dispatcher.activity,
                    dispatcher.slotKey,
                    adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(4))) {
                        OooO00o_2.OooO0OO(-249795183635685L, AdLog, this, dispatcher)
                        return
                    }
                    BannerIronSource(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(4))) {
                        OooO00o_2.OooO0OO(-249692104420581L, AdLog, this, dispatcher)
                        return
                    }
                    BannerIronSource(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    // Reached for types 0, 3, 6 and any other code, each of which drops the entry.
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 10 && AdState.holder.get().running) {
            // Name 10 supports the same four types as name 4, gated by AdState's running flag,
            // with no debug override.
            when (statistics.type) {
                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(10))) {
                        OooO00o_2.OooO0OO(-249898262850789L, AdLog, this, dispatcher)
                        return
                    }
                    FullUnity(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Type 4 has no isPlatformEnabled check and always builds RewardedUnity.
                4 -> {
                    RewardedUnity(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(10))) {
                        OooO00o_2.OooO0OO(-250018521935077L, AdLog, this, dispatcher)
                        return
                    }
                    BannerUnity(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(10))) {
                        OooO00o_2.OooO0OO(-249954097425637L, AdLog, this, dispatcher)
                        return
                    }
                    BannerUnity(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 11 && AdState.holder.get().completed) {
            // Name 11 is the only branch whose debug override sets dispatcher.tag as well as adid.
            // It applies the override to all six types, rewarded included.
            when (statistics.type) {
                0 -> {
                    if (isPlatformEnabled(PlatformName.getName(11))) {
                        OooO00o_2.OooO0OO(-249275492592869L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-249176708345061L)
                        // tag is written on the shared dispatcher object, so it stays set for
                        // whatever later handles this dispatcher.
                        dispatcher.tag = StringLookup.decode(-249129463704805L)
                    }
                    NativeMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(11))) {
                        OooO00o_2.OooO0OO(-249099398933733L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-249533190630629L)
                        dispatcher.tag = StringLookup.decode(-249503125859557L)
                    }
                    BannerMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(11))) {
                        OooO00o_2.OooO0OO(-249455881219301L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-249417226513637L)
                        dispatcher.tag = StringLookup.decode(-249369981873381L)
                    }
                    BannerMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(11))) {
                        OooO00o_2.OooO0OO(-249339917102309L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-248665607236837L)
                        dispatcher.tag = StringLookup.decode(-248635542465765L)
                    }
                    FullMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Rewarded gets the debug override and tag but no isPlatformEnabled check.
                4 -> {
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-248657017302245L)
                        dispatcher.tag = StringLookup.decode(-248626952531173L)
                    }
                    RewardedMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Open type 6 consults isPlatformEnabled, then the debug override, before
                // OpenMintegral is built.
                6 -> {
                    if (isPlatformEnabled(PlatformName.getName(11))) {
                        OooO00o_2.OooO0OO(-248579707890917L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    ) {
                        adid = StringLookup.decode(-249022089522405L)
                        dispatcher.tag = StringLookup.decode(-248987729784037L)
                    }
                    val cache = OpenMintegral.cache
                    OpenMintegral(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 13 && AdState.holder.get().ready) {
            // Name 13 covers types 0, 1, 5, 2 and 4, and open type 6 is skipped. Native type 0 has
            // no debug override here, while the banner, full and rewarded types do.
            when (statistics.type) {
                0 -> {
                    if (isPlatformEnabled(PlatformName.getName(13))) {
                        OooO00o_2.OooO0OO(-248940485143781L, AdLog, this, dispatcher)
                        return
                    }
                    NativeInmobi(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(13))) {
                        OooO00o_2.OooO0OO(-248888945536229L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    )
                        adid = StringLookup.decode(-248768686451941L)
                    BannerInmobi(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(13))) {
                        OooO00o_2.OooO0OO(-248210340703461L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    )
                        adid = StringLookup.decode(-248081491684581L)
                    BannerInmobi(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(13))) {
                        OooO00o_2.OooO0OO(-248072901749989L, AdLog, this, dispatcher)
                        return
                    }
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    )
                        adid = StringLookup.decode(-247944052731109L)
                    val cache = FullInmobi.cache
                    FullInmobi(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Rewarded applies the debug override but skips isPlatformEnabled.
                4 -> {
                    if (StatManager.getInstance()
                            .getStatisticsApi() != null && StatManager.getInstance()
                            .getStatisticsApi().isAdDebug()
                    )
                        adid = StringLookup.decode(-248485218610405L)
                    val cache = RewardedInmobi.cache
                    RewardedInmobi(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 14 && AdState.holder.get().muted) {
            // Name 14 covers types 2, 4, 1 and 5, gated by AdState's muted flag. No type here has
            // a debug override.
            when (statistics.type) {
                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(14))) {
                        OooO00o_2.OooO0OO(-248227520572645L, AdLog, this, dispatcher)
                        return
                    }
                    val cache = FullVungle.cache
                    FullVungle(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Type 4 always builds RewardedVungle, because no isPlatformEnabled check guards
                // it.
                4 -> {
                    val cache = RewardedVungle.cache
                    RewardedVungle(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(14))) {
                        OooO00o_2.OooO0OO(-248407909199077L, AdLog, this, dispatcher)
                        return
                    }
                    BannerVungle(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(14))) {
                        OooO00o_2.OooO0OO(-248287650114789L, AdLog, this, dispatcher)
                        return
                    }
                    BannerVungle(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 6 && AdState.holder.get().finished) {
            // Name 6 covers the same four types as name 14, gated by AdState's finished flag.
            when (statistics.type) {
                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(6))) {
                        OooO00o_2.OooO0OO(-247454426459365L, AdLog, this, dispatcher)
                        return
                    }
                    val cache = FullAdcolony.cache
                    FullAdcolony(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Type 4 always builds RewardedAdcolony, because no isPlatformEnabled check guards
                // it.
                4 -> {
                    val cache = RewardedAdcolony.cache
                    RewardedAdcolony(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(6))) {
                        OooO00o_2.OooO0OO(-247617635216613L, AdLog, this, dispatcher)
                        return
                    }
                    BannerAdcolony(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(6))) {
                        OooO00o_2.OooO0OO(-247505966066917L, AdLog, this, dispatcher)
                        return
                    }
                    BannerAdcolony(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == 15 && AdState.holder.get().adShown) {
            // Name 15 covers types 0, 1, 5, 2 and 4, gated by AdState's adShown flag. It has no
            // debug override, and type 6 is skipped.
            when (statistics.type) {
                0 -> {
                    if (isPlatformEnabled(PlatformName.getName(15))) {
                        OooO00o_2.OooO0OO(-247883923188965L, AdLog, this, dispatcher)
                        return
                    }
                    NativeRenlaRix(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(15))) {
                        OooO00o_2.OooO0OO(-247780843973861L, AdLog, this, dispatcher)
                        return
                    }
                    BannerRenlaRix(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(15))) {
                        OooO00o_2.OooO0OO(-247677764758757L, AdLog, this, dispatcher)
                        return
                    }
                    BannerRenlaRix(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(15))) {
                        OooO00o_2.OooO0OO(-247016339795173L, AdLog, this, dispatcher)
                        return
                    }
                    val cache = FullRenlaRix.cache
                    FullRenlaRix(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Type 4 always builds RewardedRenlaRix, because no isPlatformEnabled check guards
                // it.
                4 -> {
                    val cache = RewardedRenlaRix.cache
                    RewardedRenlaRix(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load();
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }
        } else if (statistics.name == -1) {

            // Names -1 and -2 have no AdState flag, so they are tried whenever the name matches.
            // Name -1 still consults isPlatformEnabled(getName(-1)) for every type except 4. Type
            // 6 has no case and is skipped.
            when (statistics.type) {
                2 -> {
                    if (isPlatformEnabled(PlatformName.getName(-1))) {
                        OooO00o_2.OooO0OO(-247222498225381L, AdLog, this, dispatcher)
                        return
                    }
                    FullCustom(
                        dispatcher.activity,
                        dispatcher.slotKey, adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                // Rewarded uses the same RewardedCustom loader as name -2, without any check.
                4 -> RewardedCustom(
                    dispatcher.activity,
                    dispatcher.slotKey,
                    adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                1 -> {
                    if (isPlatformEnabled(PlatformName.getName(-1))) {
                        OooO00o_2.OooO0OO(-246853131037925L, AdLog, this, dispatcher)
                        return
                    }
                    BannerCustom(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                5 -> {
                    if (isPlatformEnabled(PlatformName.getName(-1))) {
                        OooO00o_2.OooO0OO(-247351347244261L, AdLog, this, dispatcher)
                        return
                    }
                    BannerCustom(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                0 -> {
                    if (isPlatformEnabled(PlatformName.getName(-1))) {
                        OooO00o_2.OooO0OO(-246973390122213L, AdLog, this, dispatcher)
                        return
                    }
                    NativeCustom(
                        dispatcher.activity,
                        dispatcher.slotKey,
                        adid!!,
                        statistics,
                        this,
                        dispatcher
                    ).load()
                }

                else -> {
                    loadNextAd(dispatcher)
                }
            }

        } else if (statistics.name == -2) {

            // Name -2 builds the same custom loaders as name -1 but calls isPlatformEnabled for no
            // type. Types 1 and 5 share one case.
            when (statistics.type) {
                2 -> FullCustom(
                    dispatcher.activity,
                    dispatcher.slotKey, adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                4 -> RewardedCustom(
                    dispatcher.activity,
                    dispatcher.slotKey,
                    adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                1, 5 -> BannerCustom(
                    dispatcher.activity,
                    dispatcher.slotKey,
                    adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                0 -> NativeCustom(
                    dispatcher.activity,
                    dispatcher.slotKey,
                    adid!!,
                    statistics,
                    this,
                    dispatcher
                ).load()

                else -> {
                    // Type 6 and any other code have no custom loader, so the entry is dropped.
                    loadNextAd(dispatcher)
                }
            }

        } else {
            // Ends here for any unlisted name, and for a listed vendor whose AdState flag is
            // false. For example, with usable adids, the list [name 9 with skipEnabled false, name
            // -2 type 2] drops the first entry, recurses, and then loads FullCustom for the
            // second.
            loadNextAd(dispatcher)
        }

    }

    companion object {
        /**
         * The router is built on first access to instance.value, and SYNCHRONIZED makes the
         * initializer run once even when threads race. The router has no fields, so per-request
         * state lives only in the dispatcher and AdState.
         */
        val instance: Lazy<AdRequestRouter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdRequestRouter() }
    }
}
