/*
 * Drives in-app purchases and subscriptions for the activities that extend this class, through
 * BillingManager. Product ids come from a bundled JSON table that loadSubs parses, plus fixed ids
 * and values kept in preferences. initBilling creates the manager once; its listener marks billing
 * ready, restores purchases, queries history and prices, and later handles purchase updates. Every
 * launcher checks billingReady first and, when it is false, only starts the connection, so the
 * purchase is launched on a later call. Prices are read from the companion's preferences as
 * "sub_price_<id>", falling back to "defaultSubPrice_<id>", which loadSubs rewrites on every call.
 * productId, billingState, pendingTag and pendingSource link each launch to the report that
 * checkPurchase sends when releaseBilling runs.
 */
package com.quarolor.fantasy.today.common

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Log
import android.widget.Toast
import app.ads.loader.ToastRunnable
import app.alarm.listeners.ActionCallbackHandler
import app.analytics.EventLogger
import app.background2.PrefsManager
import app.billing.BillingListener
import app.billing.BillingManager
import app.billing.PurchaseHistoryListener
import app.billing.PurchaseQueryTask
import app.billing.PurchaseQueryTaskB
import app.billing.flow.AnalyticsLogTask
import app.billing.flow.BillingConnectionCallback
import app.billing.flow.DownloadRestoreCallback
import app.billing.flow.PurchaseConsumeCallback
import app.billing.flow.PurchaseReportTask
import app.billing.flow.PurchaseResultHandler
import app.billing.flow.ProductPriceUpdater
import app.common.DeviceUtils
import app.events.AppActionHandler
import app.strings.StringDecoder2
import app.tasks3.MultiActionTask
import app.background2.DownloadThreadPool
import app.channel.CryptoUtils
import ads.stats.report.EventReporter
import com.adjust.volume.booster.go.utils.billing.BillingState
import com.adjust.volume.booster.go.utils.billing.BillingType
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.applovin.exoplayer2.a.o000Oo0_2
import com.google.android.exoplayer2.o000OO00_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.bean.PurchaseData
import com.quarolor.fantasy.today.bean.PurchaseResultBean
import com.quarolor.fantasy.today.bean.SubDetailBean
import com.quarolor.fantasy.today.bean.SubInfoBean
import com.quarolor.fantasy.today.statistics.utils.action.Action0
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Currency
import kotlin.math.min

/**
 * Billing state lives on each instance, but the lock that guards creation of billingManager is the
 * class object, so all subclasses share it.
 */
open abstract class BaseBillingActivity: BaseActivity() {
    /**
     * Set true by onSetupSuccess and false by onDisconnected; every launcher reads it to choose
     * between connecting and launching.
     */
    @JvmField
    var billingReady = false
    /**
     * Created on the first initBilling call and then reused; later calls only reconnect it and
     * refresh prices and purchases.
     */
    @JvmField var billingManager: BillingManager? = null
    /**
     * The full list from the most recent onPurchasesUpdated, including purchases not in the
     * purchased state; checkPurchase searches it for productId.
     */
    private var purchases: List<Purchase>? = null
    /**
     * Product targeted by the latest launch; checkPurchase substitutes a fixed id when it is
     * empty.
     */
    @JvmField var productId = StringDecoder2.decode(4518755137889592485L)
    /**
     * Starts as IMPRESS and becomes CLICK when a launcher starts a flow; checkPurchase picks its
     * report from this value, and any other state selects the delayed purchase report.
     */
    @JvmField var billingState: BillingState = BillingState.IMPRESS
    /**
     * Tag and source from the latest initBilling call, reused whenever a launcher has to
     * reconnect; checkPurchase does nothing while pendingTag is empty.
     */
    @JvmField var pendingTag: String? = StringDecoder2.decode(4518755133594625189L)
    @JvmField var pendingSource: String? = StringDecoder2.decode(4518755129299657893L)
    /**
     * Builds a map from currency code to symbol over every currency the runtime knows, so the
     * price callback can show symbols instead of codes. It then requests details for the fixed ids
     * plus every non-empty yearly and monthly id in the table, all in one asynchronous query that
     * runs successAction through ProductPriceUpdater.
     */
    fun queryPrices(successAction: Action0?) {
        val currencySymbolMap: MutableMap<String?, String?> = ArrayMap()
        for (available in Currency.getAvailableCurrencies()) {
            currencySymbolMap[available.getCurrencyCode()] = available.getSymbol()
        }
        val productIdList = ArrayList<String?>()
        val subs = loadSubs()
        productIdList.add(StringDecoder2.decode(4518754300370969765L))
        productIdList.add(StringDecoder2.decode(4518754184406852773L))
        productIdList.add(StringDecoder2.decode(4518754077032670373L))
        productIdList.add(StringDecoder2.decode(4518753918118880421L))
        productIdList.add(StringDecoder2.decode(4518753767795025061L))
        productIdList.add(StringDecoder2.decode(4518753604586267813L))
        productIdList.add(StringDecoder2.decode(4518753449967445157L))
        productIdList.add(StringDecoder2.decode(4518753334003328165L))
        productIdList.add(StringDecoder2.decode(4518753213744243877L))
        productIdList.add(StringDecoder2.decode(4518753127844897957L))
        productIdList.add(StringDecoder2.decode(4518752990405944485L))
        // Blank ids in the table are skipped, so an entry that has only a monthly id adds one id.
        for (stringSubInfoBeanMap in subs) {
            for (subInfoBean in stringSubInfoBeanMap.values) {
                if (!TextUtils.isEmpty(subInfoBean.year.id)) {
                    productIdList.add(subInfoBean.year.id)
                }
                if (!TextUtils.isEmpty(subInfoBean.month.id)) {
                    productIdList.add(subInfoBean.month.id)
                }
            }
        }
        val warned: MutableList<String?> = ArrayList()
        billingManager?.queryProductDetailsAsync(
            productIdList,
            StringDecoder2.decode(4518723965016958117L), ProductPriceUpdater(currencySymbolMap, successAction)
        )
        // A second query, with a different product type string, runs only when the table's first
        // map has a "week_style_5" entry whose yearly detail is non-null; its result goes to
        // o000Oo0_2 with the same currency map.
        if (subs.size > 0 && subs[0].containsKey("week_style_5")) {
            val subInfoBean = subs[0]["week_style_5"]!!
            val year: SubDetailBean? = subInfoBean.year
            if (year != null) {
                billingManager?.queryProductDetailsAsync(
                    arrayListOf<String?>(year.id), StringDecoder2.decode(4518724038031402149L),
                    o000Oo0_2(currencySymbolMap)
                )
            }
        }
    }

    /**
     * Stored price first, then the stored default, then a fixed string. Only null moves to the
     * next step, so an empty stored price is returned as it is, unlike the other price getters.
     */
    fun getSubPrice(): String {
        var skuDetail = getPrefs().getString(
            "sub_price_" + StringDecoder2.decode(4518750585224258725L),
            StringDecoder2.decode(4518750469260141733L)
        )
        if (skuDetail == null) {
            skuDetail = getPrefs().getString(
                "defaultSubPrice_" + StringDecoder2.decode(4518750585224258725L),
                StringDecoder2.decode(4518750439195370661L)
            )
        }
        return skuDetail ?: StringDecoder2.decode(4518750409130599589L)
    }

    /**
     * A missing or empty stored price falls back to the default entry for the same fixed id, with
     * a fixed string as that lookup's default.
     */
    fun getSubPriceOrNull(): String? {
        val skuDetail = getPrefs().getString("sub_price_" + StringDecoder2.decode(4518750404835632293L), null)
        if (!TextUtils.isEmpty(skuDetail)) {
            return skuDetail
        }
        return getPrefs().getString(
            "defaultSubPrice_" + StringDecoder2.decode(4518750288871515301L),
            StringDecoder2.decode(4518750172907398309L)
        )
    }

    /**
     * For example, subType "week_style_5" with YEAR resolves to that entry's yearly id "Y" and
     * reads "sub_price_Y". If that is empty it reads "defaultSubPrice_Y", which is normally
     * present because getSkuId has just called loadSubs and rewritten every default. A fixed
     * string is returned only when both are empty.
     */
    fun getPrice(subType: String?, durationType: BillingType): String {
        val skuId = getSkuId(subType, durationType)
        val skuDetail = getPrefs().getString(
            if (skuId != null) "sub_price_" + skuId else null,
            null
        )
        if (!TextUtils.isEmpty(skuDetail)) {
            return skuDetail!!
        }
        var defaultPrice = getPrefs().getString(
            if (skuId != null) "defaultSubPrice_" + skuId else null,
            null
        )
        if (TextUtils.isEmpty(defaultPrice)) {
            defaultPrice = StringDecoder2.decode(4518751143570007205L)
        }
        return defaultPrice!!
    }

    /**
     * Only the first map of the table is consulted. YEAR selects the yearly id and every other
     * BillingType selects the monthly id. An empty table, a null or unknown subType, or any
     * exception returns a fixed fallback string instead.
     */
    fun getSkuId(subType: String?, durationType: BillingType): String? {
        val subs = loadSubs()
        if (subs.size < 1) {
            return StringDecoder2.decode(4518751207994516645L)
        }
        try {
            val map = subs[0]
            if (subType == null || !map.containsKey(subType)) {
                return StringDecoder2.decode(4518751203699549349L)
            }
            return if (durationType == BillingType.YEAR) {
                map[subType]!!.year.id
            } else {
                map[subType]!!.month.id
            }
        } catch (e: Exception) {
            return StringDecoder2.decode(4518751199404582053L)
        }
    }

    /**
     * Same two-step lookup as getPrice, for a fixed product id.
     */
    fun getMonthlyPrice(): String? {
        val skuDetail = getPrefs().getString("sub_price_" + StringDecoder2.decode(4518748631014139045L), null)
        if (!TextUtils.isEmpty(skuDetail)) {
            return skuDetail
        }
        return getPrefs().getString(
            "defaultSubPrice_" + StringDecoder2.decode(4518748545114793125L),
            StringDecoder2.decode(4518748459215447205L)
        )
    }

    /**
     * Same stored-then-default lookup, for another fixed id.
     */
    fun getYearlyPrice(): String? {
        val skuDetail = getPrefs().getString("sub_price_" + StringDecoder2.decode(4518750147137594533L), null)
        if (!TextUtils.isEmpty(skuDetail)) {
            return skuDetail
        }
        return getPrefs().getString(
            "defaultSubPrice_" + StringDecoder2.decode(4518750026878510245L),
            StringDecoder2.decode(4518749906619425957L)
        )
    }

    /**
     * Always targets the yearly id of the "week_style_5" entry and returns silently when that id
     * is empty. It does not set billingState or currentActivityName, unlike launchPurchase.
     */
    fun launchSubscription(activity: Activity) {
        val skuId = getSkuId("week_style_5", BillingType.YEAR)
        if (TextUtils.isEmpty(skuId)) {
            return
        }
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            productId = skuId!!
            Log.i(
                StringDecoder2.decode(4518747492847805605L),
                StringDecoder2.decode(4518747462783034533L) + productId
            )
            billingManager!!.launchPurchaseFlow(
                activity,
                productId, StringDecoder2.decode(4518723359426569381L),
                StringDecoder2.decode(4518723333656765605L), StringDecoder2.decode(4518723329361798309L)
            )
        }
    }

    /**
     * Same stored-then-default lookup, for a further fixed id.
     */
    fun getYearlyPriceAlt(): String? {
        val skuDetail = getPrefs().getString("sub_price_" + StringDecoder2.decode(4518748935956817061L), null)
        if (!TextUtils.isEmpty(skuDetail)) {
            return skuDetail
        }
        return getPrefs().getString(
            "defaultSubPrice_" + StringDecoder2.decode(4518748798517863589L),
            StringDecoder2.decode(4518748661078910117L)
        )
    }

    /**
     * Records subType in a separator-joined list held by PrefsManager before launching, then
     * either connects or starts the purchase flow with ids derived from the device.
     */
    fun launchPurchase(activity: Activity, subType: String?, tag: String?, source: String?,  successAction: Action0?, purchaseAction: Action0?) {
        if (TextUtils.isEmpty(subType)) {
            return
        }
        val nonNullSubType = subType!!
        val purchaseTypes = PrefsManager.getInstance().getString(
            StringDecoder2.decode(4518752328980980901L),
            StringDecoder2.decode(4518752238786667685L)
        )
        // An empty list is replaced by the single type. Otherwise the type is appended: stored
        // "A<sep>B" plus "C" becomes "A<sep>B<sep>C". The presence check is a substring test on
        // the whole stored string, so a type contained in one already stored is not appended.
        if (TextUtils.isEmpty(purchaseTypes)) {
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518752234491700389L), nonNullSubType)
        } else if (!purchaseTypes!!.contains(nonNullSubType, false)) {
            // append the new type to the stored separator-joined list
            val types = purchaseTypes.split(StringDecoder2.decode(4518752144297387173L).toRegex())
                .dropLastWhile { it.isEmpty() }
            val temp = ArrayList(types)
            temp.add(nonNullSubType)
            val resultBuilder = StringBuilder()
            for (i in temp.indices) {
                if (i != 0) {
                    resultBuilder.append(StringDecoder2.decode(4518752135707452581L))
                }
                resultBuilder.append(temp[i])
            }
            PrefsManager.getInstance().putString(StringDecoder2.decode(4518752127117517989L), resultBuilder.toString())
        }
        // When not ready, tag, source and both actions go to initBilling, and the purchase itself
        // is not launched on this call.
        if (!billingReady) {
            initBilling(tag, source, activity, successAction, purchaseAction)
        } else {
            productId = nonNullSubType
            billingState = BillingState.CLICK
            // A non-null device id that differs from a fixed value is passed through
            // CryptoUtils.encrypt, once alone and once with a fixed prefix. Each result is cut to
            // at most 64 characters: a 100-character result keeps its first 64, and a 40-character
            // one is kept whole. Other ids use fixed values.
            val androidId = DeviceUtils.getDeviceId(App.getContext())
            StringDecoder2.decode(4518752036923204773L)
            val profileId: String
            val accountId: String
            if (androidId != null && StringDecoder2.decode(4518752032628237477L) != androidId) {
                val encryptedId = CryptoUtils.encrypt(androidId)
                val encryptedAccount = CryptoUtils.encrypt(StringDecoder2.decode(4518751976793662629L) + encryptedId)
                profileId = encryptedId.substring(0, min(64, encryptedId.length))
                accountId = encryptedAccount.substring(0, min(64, encryptedAccount.length))
            } else {
                profileId = StringDecoder2.decode(4518751985383597221L)
                accountId = StringDecoder2.decode(4518751981088629925L)
            }
            // onError compares this name with its own activity's class, so errors are shown only
            // in the activity that launched the latest purchase.
            currentActivityName = activity.javaClass.name
            billingManager!!.launchPurchaseFlow(
                activity,
                productId, StringDecoder2.decode(4518723269232256165L), profileId, accountId
            )
        }
    }

    /**
     * Launches a subscription for a fixed id; the id stored in productId and the id launched come
     * from separate fixed values.
     */
    fun purchaseWeekly(activity: Activity) {
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            productId = StringDecoder2.decode(4518748021128783013L)
            Log.i(StringDecoder2.decode(4518747883689829541L), StringDecoder2.decode(4518747853625058469L))
            billingState = BillingState.CLICK
            billingManager!!.launchSubscription(activity, StringDecoder2.decode(4518747668941464741L))
        }
    }

    /**
     * Does nothing for an empty subType or an activity that is null, finishing or destroyed. The
     * event is logged before the readiness check, so calls that only connect are logged too.
     */
    fun launchPurchase(subType: String?, activity: Activity?, durationType: BillingType) {
        if (TextUtils.isEmpty(subType)) {
            return
        }
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        EventLogger.logEvent(StringDecoder2.decode(4518752530844443813L))
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            // getSkuId returns its own fallbacks, and a null id, such as an entry without one, is
            // replaced here by a fixed string.
            productId = getSkuId(subType, durationType) ?: StringDecoder2.decode(4518752479304836261L)
            currentActivityName = activity.javaClass.name
            billingState = BillingState.CLICK
            billingManager!!.launchSubscription(activity, productId)
        }
    }

    /**
     * Same pattern as purchaseWeekly, for another fixed id.
     */
    fun purchaseMonthly(activity: Activity) {
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            productId = StringDecoder2.decode(4518749837899949221L)
            Log.i(StringDecoder2.decode(4518749721935832229L), StringDecoder2.decode(4518749691871061157L))
            billingState = BillingState.CLICK
            billingManager!!.launchSubscription(activity, StringDecoder2.decode(4518749528662303909L))
        }
    }

    /**
     * Same pattern as purchaseWeekly, for another fixed id.
     */
    fun purchaseQuarterly(activity: Activity) {
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            productId = StringDecoder2.decode(4518748394790937765L)
            Log.i(StringDecoder2.decode(4518748308891591845L), StringDecoder2.decode(4518748278826820773L))
            billingState = BillingState.CLICK
            billingManager!!.launchSubscription(activity, StringDecoder2.decode(4518748145682834597L))
        }
    }

    /**
     * Same pattern as purchaseWeekly, for another fixed id.
     */
    fun purchaseAnnual(activity: Activity) {
        if (!billingReady) {
            initBilling(pendingTag, pendingSource, activity)
        } else {
            productId = StringDecoder2.decode(4518749374043481253L)
            Log.i(StringDecoder2.decode(4518749253784396965L), StringDecoder2.decode(4518749223719625893L))
            billingState = BillingState.CLICK
            billingManager!!.launchSubscription(activity, StringDecoder2.decode(4518749056215901349L))
        }
    }

    /**
     * Stores tag and source first, so later reconnects started by launchers reuse them. The
     * listener keeps the activity, tag, source and actions of the call that created the manager;
     * later calls reach the else branch and cannot replace them. Exceptions are printed and never
     * rethrown.
     */
    fun initBilling(tag: String?, source: String?, activity: Activity, successAction: Action0?, defaultAction: Action0?, purchaseAction: Action0?) {
        pendingTag = tag
        pendingSource = source
        try {
            if (billingManager == null) {
                // The null check is repeated inside the lock, so two callers racing on the same
                // instance cannot both build a manager.
                synchronized(BaseBillingActivity::class.java) {
                    if (billingManager == null) {
                        billingManager = BillingManager(
                            activity,
                            object : BillingListener {
                                // Runs after the connection is ready. An exception in
                                // restorePurchases skips the history query, but prices are still
                                // requested.
                                override fun onSetupSuccess() {
                                    billingReady = true
                                    try {
                                        restorePurchases(billingManager, o000OO00_2.OooO0oo)
                                        queryPurchases(
                                            billingManager,
                                            AppActionHandler.ERROR_WRAPPER
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    queryPrices(successAction)
                                }

                                // Launchers that run after a disconnect reconnect through
                                // initBilling instead of launching.
                                override fun onDisconnected() {
                                    billingReady = false
                                }

                                // Code -1 is ignored entirely. Code 1 shows a long toast, posted
                                // to the main looper when the callback arrives on another thread.
                                // Every other code from the launching activity only logs the
                                // event, and only when both tag and source are non-empty.
                                override fun onError(responseCode: Int) {
                                    if (responseCode == -1) {
                                        return
                                    }
                                    // only the activity that started the purchase reacts
                                    if (!activity.javaClass.name.equals(currentActivityName)) {
                                        return
                                    }
                                    if (responseCode == 1) {
                                        val defaultMsg =
                                            StringDecoder2.decode(4518733207786579109L)
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            Toast.makeText(
                                                App.getContext(), defaultMsg, Toast.LENGTH_LONG
                                            )
                                                .show()
                                        } else {
                                            Handler(Looper.getMainLooper()).post(
                                                ToastRunnable(
                                                    defaultMsg,
                                                    2
                                                )
                                            )
                                        }
                                    }
                                    try {
                                        if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(source)) {
                                            EventLogger.logEventWithTwoParams(
                                                StringDecoder2.decode(4518733070347625637L),
                                                tag ?: StringDecoder2.decode(4518733005923116197L),
                                                source ?: StringDecoder2.decode(4518733001628148901L),
                                                StringDecoder2.decode(4518732997333181605L),
                                                StringDecoder2.decode(4518732954383508645L)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun onPurchasesUpdated(purchasesList: List<Purchase>) {
                                    val purchaseInfos: MutableList<PurchaseData> =
                                        ArrayList()
                                    for (purchase in purchasesList) {
                                        // Only purchases whose purchase state equals 1 are saved, as
                                        // JSON of PurchaseData pairs. An update with no such
                                        // purchase leaves the stored value untouched.
                                        if (purchase.purchaseState == 1) {
                                            purchaseInfos.add(
                                                PurchaseData(purchase.originalJson, purchase.signature)
                                            )
                                        }
                                    }
                                    // The saved JSON replaces the previous value, so only the
                                    // latest batch of purchased items is kept.
                                    if (!purchaseInfos.isEmpty()) {
                                        try {
                                            val gson = Gson()
                                            PrefsManager.getInstance().putString(
                                                StringDecoder2.decode(4518736884278584485L), gson.toJson(purchaseInfos)
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    // The whole list is kept, including items the filter above
                                    // skipped, so checkPurchase can find the product whatever its
                                    // state.
                                    purchases = purchasesList
                                    try {
                                        // A purchase of the "week_style_5" yearly id is passed to
                                        // PurchaseConsumeCallback with a PurchaseResultHandler
                                        // that runs purchaseAction. Any other batch starts a
                                        // restore whose BillingConnectionCallback runs
                                        // defaultAction.
                                        val result =
                                            findPurchaseResult(purchasesList)
                                        if (result != null) {
                                            try {
                                                val subId = result.id
                                                val resultHandler =
                                                    PurchaseResultHandler(result, purchaseAction, activity, 0)
                                                if (!billingReady) {
                                                    // If the connection dropped, this only reconnects,
                                                    // with this activity rather than the captured one,
                                                    // and the matched purchase is not handled on this
                                                    // update.
                                                    initBilling(pendingTag, pendingSource, this@BaseBillingActivity)
                                                } else {
                                                    val manager = billingManager!!
                                                    manager.runIfReady(
                                                        PurchaseQueryTaskB(
                                                            manager,
                                                            PurchaseConsumeCallback(subId, this@BaseBillingActivity, resultHandler)
                                                        )
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        } else {
                                            restorePurchases(
                                                billingManager,
                                                BillingConnectionCallback(this@BaseBillingActivity, defaultAction)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // These events are logged for every update when tag and source
                                    // are non-empty, whether or not a purchase matched.
                                    if (!TextUtils.isEmpty(tag) && !TextUtils.isEmpty(source)) {
                                        EventLogger.logEventWithTwoParams(
                                            StringDecoder2.decode(4518733405355074725L),
                                            tag ?: StringDecoder2.decode(4518733340930565285L),
                                            source ?: StringDecoder2.decode(4518733336635597989L),
                                            StringDecoder2.decode(4518733332340630693L),
                                            StringDecoder2.decode(4518733289390957733L)
                                        )
                                        EventLogger.logEvent(StringDecoder2.decode(4518733259326186661L))
                                    }
                                    // The analytics task is queued on the download pool after each
                                    // update, independent of the steps above.
                                    DownloadThreadPool.executor.execute(AnalyticsLogTask.instance)
                                }
                            }
                        )
                    }
                }
            } else {
                // A manager already exists, so prices are refreshed, the connection is restored if
                // isReady reports false, and purchases are restored. The history query runs only
                // after a new setup.
                queryPrices(successAction)
                if (!billingManager!!.isReady()) {
                    billingManager!!.ensureConnected()
                }
                try {
                    restorePurchases(billingManager, o000OO00_2.OooO0oo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports what happened to productId for pendingTag: an impression, a click, or, in any other
     * state, a purchase report with order id and token.
     */
    fun checkPurchase(activity: Activity?) {
        if (TextUtils.isEmpty(pendingTag)) {
            return
        }
        if (TextUtils.isEmpty(productId)) {
            productId = StringDecoder2.decode(4518752848672023717L)
        }
        // The first purchase whose products include productId is used; when none match, the report
        // uses fixed fallbacks.
        var target: Purchase? = null
        try {
            if (purchases != null) {
                for (purchase in purchases!!) {
                    if (purchase.products.contains(productId)) {
                        target = purchase
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (billingState === BillingState.IMPRESS) {
            EventReporter.report(
                activity, pendingTag,
                StringDecoder2.decode(4518752844377056421L),
                StringDecoder2.decode(4518752835787121829L),
                StringDecoder2.decode(4518752805722350757L),
                productId
            )
        } else if (billingState === BillingState.CLICK) {
            EventReporter.report(
                activity, pendingTag,
                StringDecoder2.decode(4518752749887775909L),
                StringDecoder2.decode(4518752741297841317L),
                StringDecoder2.decode(4518752711233070245L),
                productId
            )
        } else {
            val type = PrefsManager.getInstance().getString(
                StringDecoder2.decode(4518752655398495397L),
                StringDecoder2.decode(4518752633923658917L)
            )
            val tag = pendingTag
            val sku = productId
            var orderId: String? = null
            // An empty order id is treated like a missing one and replaced by a fixed value.
            if (target != null) {
                val purchaseOrderId = target.orderId
                if (!TextUtils.isEmpty(purchaseOrderId)) {
                    orderId = purchaseOrderId
                }
            }
            if (orderId == null) {
                orderId = StringDecoder2.decode(4518752629628691621L)
            }
            // Despite its name, this holds the purchase token of the matched purchase, or a fixed
            // value when nothing matched.
            val packageName = target?.purchaseToken ?: StringDecoder2.decode(4518752625333724325L)
            // replace any pending report with this one and send it two seconds later
            val reportTask = PurchaseReportTask(
                activity,
                tag,
                sku,
                orderId,
                packageName,
                type
            )
            BaseApplication.mainHandler.removeCallbacks(reportTask)
            BaseApplication.mainHandler.postDelayed(reportTask, 2000L)
        }
    }

    /**
     * Sends the report before ending the connection. billingManager stays non-null, so the next
     * initBilling takes the reuse path and calls ensureConnected when isReady reports false.
     */
    fun releaseBilling(activity: Activity) {
        try {
            checkPurchase(activity)
            if (billingManager != null) {
                billingManager!!.endConnection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overload that passes null as defaultAction, so a purchase update with no match restores
     * purchases without a follow-up action.
     */
    fun initBilling(tag: String?, source: String?, activity: Activity, successAction: Action0? = null, purchaseAction: Action0? = null) {
        initBilling(tag, source, activity, successAction, purchaseAction, null)
    }

    /**
     * currentActivityName and the preferences are static, so every activity built on this class
     * shares them.
     */
    companion object {
        @JvmField
        var currentActivityName: String? = null

        init {
            StringDecoder2.decode(4518743455578547365L)
            StringDecoder2.decode(4518743399743972517L)
            StringDecoder2.decode(4518743326729528485L)
            StringDecoder2.decode(4518743262305019045L)
            StringDecoder2.decode(4518743154930836645L)
            StringDecoder2.decode(4518743038966719653L)
            StringDecoder2.decode(4518742888642864293L)
            StringDecoder2.decode(4518742729729074341L)
            StringDecoder2.decode(4518742575110251685L)
            StringDecoder2.decode(4518742411901494437L)
            StringDecoder2.decode(4518742381836723365L)
            StringDecoder2.decode(4518742356066919589L)
            StringDecoder2.decode(4518742326002148517L)
            StringDecoder2.decode(4518742175678293157L)
            StringDecoder2.decode(4518742055419208869L)
            StringDecoder2.decode(4518741939455091877L)
            StringDecoder2.decode(4518741802016138405L)
            StringDecoder2.decode(4518741716116792485L)
            StringDecoder2.decode(4518741574382871717L)
            StringDecoder2.decode(4518741492778493093L)
            StringDecoder2.decode(4518741415469081765L)
            StringDecoder2.decode(4518741325274768549L)
            StringDecoder2.decode(4518741230785488037L)
            StringDecoder2.decode(4518741136296207525L)
            StringDecoder2.decode(4518741037511959717L)
            StringDecoder2.decode(4518740964497515685L)
            StringDecoder2.decode(4518740904367973541L)
            StringDecoder2.decode(4518740839943464101L)
            StringDecoder2.decode(4518740779813921957L)
            StringDecoder2.decode(4518740719684379813L)
            ArrayList<Any>()
        }

        /**
         * Opened on first use of getPrefs and kept for the life of the process; it holds every
         * "sub_price_" and "defaultSubPrice_" entry read above.
         */
        private val sharedPrefs: SharedPreferences by lazy {
            App.getContext()
                .getSharedPreferences(StringDecoder2.decode(4518736364587541669L), Context.MODE_MULTI_PROCESS)
        }

        /**
         * Skips null and empty strings, so restorePurchases never queries a blank id.
         */
        @JvmStatic
        fun addIfNotEmpty(list: MutableList<String?>, value: String?) {
            if (!TextUtils.isEmpty(value)) {
                list.add(value)
            }
        }

        fun getPrefs(): SharedPreferences {
            return sharedPrefs
        }

        /**
         * The store's formatted price with its ISO currency code shown as the local symbol, for
         * example "USD 4.99" with "$" gives "$ 4.99"; a price without the code is kept as it is.
         */
        fun formatPrice(formattedPrice: String, currencyCode: String, currencySymbol: String): String {
            if (currencyCode.isEmpty() || !formattedPrice.contains(currencyCode)) {
                return formattedPrice
            }
            return formattedPrice.replace(currencyCode, currencySymbol)
        }

        /**
         * Same lookup as getSkuId with the type fixed to "week_style_5", including the same three
         * fallback cases.
         */
        fun getWeeklyId(durationType: BillingType): String? {
            val subs = loadSubs()
            if (subs.size < 1) {
                return StringDecoder2.decode(4518739834921116837L)
            }
            try {
                val map = subs[0]
                if (!map.containsKey("week_style_5")) {
                    return StringDecoder2.decode(4518739830626149541L)
                }
                return if (durationType == BillingType.YEAR) {
                    map["week_style_5"]!!.year.id
                } else {
                    map["week_style_5"]!!.month.id
                }
            } catch (e: Exception) {
                return StringDecoder2.decode(4518739826331182245L)
            }
        }

        /**
         * Only the first map of the table and only the yearly id of "week_style_5" are matched,
         * and the first matching purchase wins. An empty table makes subs[0] throw, which is
         * caught, so the result is null, as it is for an empty purchase list.
         */
        @JvmStatic
        fun findPurchaseResult(purchases: List<Purchase>): PurchaseResultBean? {
            val subs = loadSubs()
            try {
                for (purchase in purchases) {
                    val map = subs[0]
                    if (map.containsKey("week_style_5")) {
                        val subInfoBean = map["week_style_5"]
                        if (subInfoBean != null
                            && purchase.products.contains(subInfoBean.year.id)
                        ) {
                            val purchaseResultBean = PurchaseResultBean(
                                subInfoBean.year.price,
                                subInfoBean.year.id,
                                "week_style_5", purchase
                            )
                            return purchaseResultBean
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Changes only actions that start with a fixed prefix. When host equals regex, host is
         * prepended; otherwise a fixed substring is replaced by host unless the URL already starts
         * with host. Non-matching actions come back unchanged. host must be non-null whenever it
         * differs from regex.
         */
        fun resolveUrl(action: String, regex: String, host: String?): String {
            var url = action
            if (url.startsWith(StringDecoder2.decode(4518740191403402405L), false)) {
                if (host == regex) {
                    url = host + url
                } else if (!url.startsWith(host!!, false)) {
                    url = url.replace(
                        StringDecoder2.decode(4518740182813467813L),
                        host
                    )
                }
            }
            return url
        }

        /**
         * Sends a purchase history query for a fixed product type, with the result going through
         * ActionCallbackHandler to HistoryListener; billingManager must be non-null.
         */
        @JvmStatic
        fun queryPurchases(billingManager: BillingManager?, listener: Action1<in Boolean>?) {
            billingManager!!.queryPurchaseHistoryAsync(
                StringDecoder2.decode(4518723106023498917L),
                ActionCallbackHandler(billingManager, HistoryListener(listener))
            )
        }

        /**
         * Collects every product id worth checking: stored ids, fixed ids, all non-empty ids from
         * the table and a separated list from PrefsManager. It then queues a purchase query that
         * runs once the manager is ready, and DownloadRestoreCallback receives the ids, the
         * preferences and callback.
         */
        @JvmStatic
        fun restorePurchases(billingManager: BillingManager?, callback: Action1<in Boolean>) {
            val context = App.getContext()
            val prefs = context.getSharedPreferences(
                StringDecoder2.decode(4518739637352621221L),
                Context.MODE_MULTI_PROCESS
            )
            val productIds: MutableList<String?> = ArrayList()
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518739581518046373L), null))
            val subs = loadSubs()
            productIds.add(StringDecoder2.decode(4518739508503602341L))
            productIds.add(StringDecoder2.decode(4518739392539485349L))
            productIds.add(StringDecoder2.decode(4518739285165302949L))
            productIds.add(StringDecoder2.decode(4518739126251512997L))
            productIds.add(StringDecoder2.decode(4518738975927657637L))
            productIds.add(StringDecoder2.decode(4518738812718900389L))
            productIds.add(StringDecoder2.decode(4518738658100077733L))
            productIds.add(StringDecoder2.decode(4518738542135960741L))
            productIds.add(StringDecoder2.decode(4518738421876876453L))
            productIds.add(StringDecoder2.decode(4518738335977530533L))
            productIds.add(StringDecoder2.decode(4518738198538577061L))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518738056804656293L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737975200277669L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737897890866341L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737803401585829L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737713207272613L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737618717992101L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737519933744293L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737446919300261L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737373904856229L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737313775314085L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737253645771941L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737189221262501L), null))
            addIfNotEmpty(productIds, prefs.getString(StringDecoder2.decode(4518737129091720357L), null))
            for (stringSubInfoBeanMap in subs) {
                for ((_, value) in stringSubInfoBeanMap) {
                    addIfNotEmpty(productIds, value.year.id)
                    addIfNotEmpty(productIds, value.month.id)
                }
            }
            // A null from PrefsManager becomes a fixed string, so the split below never sees null.
            val additionalProducts = PrefsManager.getInstance().getString(
                StringDecoder2.decode(4518737077552112805L),
                StringDecoder2.decode(4518736987357799589L)
            )
                ?: StringDecoder2.decode(4518736983062832293L)
            if (!TextUtils.isEmpty(additionalProducts)) {
                // Trailing empty pieces are dropped, so "x<sep>y<sep>" adds "x" and "y". Empty
                // pieces in the middle remain, and ids may repeat ones already listed.
                val split = additionalProducts.split(StringDecoder2.decode(4518736978767864997L).toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                productIds.addAll(listOf(*split))
            }
            billingManager!!.runIfReady(
                PurchaseQueryTask(
                    billingManager,
                    DownloadRestoreCallback(productIds, prefs, callback)
                )
            )
        }

        // reads the bundled subscription table and stores its default prices
        @JvmStatic
        fun loadSubs(): List<Map<String, SubInfoBean>> {
            // Each call reads the raw resource again, joining its lines without separators, and
            // rewrites the default prices. Callers such as getSkuId and findPurchaseResult
            // therefore do disk work every time. A read error yields empty text, and parse
            // failures are caught, so the result is then an empty list.
            val list = ArrayList<Map<String, SubInfoBean>>()
            val gson = Gson()
            val inputStream = App.getContext().getResources()
                .openRawResource(R.raw.ireel_fy_paystart)
            val isr = InputStreamReader(inputStream)
            val builder = StringBuilder()
            val br = BufferedReader(isr)
            val subString = try {
                while (true) {
                    val line = br.readLine() ?: break
                    builder.append(line)
                }
                builder.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            try {
                list.addAll(
                    gson.fromJson(
                        subString,
                        object : TypeToken<List<Map<String, SubInfoBean>>>() {}.getType()
                    )
                )
            } catch (e: Exception) {
            }
            // For each entry with yearly id "Y" at price "P", "defaultSubPrice_Y" becomes "P", and
            // the same happens for the monthly id. Each write is committed synchronously.
            for (map in list) {
                for ((_, subInfoBean) in map) {
                    getPrefs().edit()
                        .putString(
                            "defaultSubPrice_" + subInfoBean.year.id,
                            subInfoBean.year.price
                        )
                        .commit()
                    getPrefs().edit()
                        .putString(
                            "defaultSubPrice_" + subInfoBean.month.id,
                            subInfoBean.month.price
                        )
                        .commit()
                }
            }
            return list
        }

        /**
         * For each history record, logs its JSON and posts a MultiActionTask to the main thread
         * when the developer payload equals a fixed string, ignoring case, or is empty. Several
         * matching records post several tasks. An empty or null history only logs, and callback is
         * never run.
         */
        class HistoryListener(private val callback: Action1<in Boolean>?) : PurchaseHistoryListener {
            override fun onPurchaseHistoryResponse(purchaseHistory: List<PurchaseHistoryRecord>?) {
                if (purchaseHistory != null && purchaseHistory.size > 0) {
                    for (record in purchaseHistory) {
                        Log.i(
                            StringDecoder2.decode(4518734101139776677L),
                            StringDecoder2.decode(4518734071075005605L) + Gson().toJson(record)
                        )
                        val payload =
                            record.developerPayload
                        val expectedPayload = StringDecoder2.decode(4518733907866248357L)
                        if (expectedPayload.equals(payload, true) || payload.length == 0) {
                            Handler(Looper.getMainLooper()).post(MultiActionTask(record, callback, 1))
                        }
                    }
                } else {
                    Log.d(
                        StringDecoder2.decode(4518733886391411877L),
                        StringDecoder2.decode(4518733856326640805L)
                    )
                }
            }
        }
    }
}
