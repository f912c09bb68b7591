/*
 * Implements the AppActions bridge by forwarding log calls to EventLogger, returning two string
 * resources for getVersionName and getChannel, and sending the billing calls to one
 * BaseBillingActivity instance held in festivalActivity. showConfirmDialog and requestPermission
 * check festivalActivity.billingReady. When it is false, they start a connection through
 * initBilling. Otherwise they use the live connection to launch a purchase or query product
 * details. The caller's MiddleAction callbacks are wrapped in callback adapter objects before they
 * reach the billing instance. Several lifecycle and SDK hooks have empty bodies.
 */
package com.quarolor.fantasy.today.uiutils

import ad.rewarded.RewardListener
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import app.analytics.EventLogger
import app.bridge.AppActions
import app.events2.MultiCallback
import app.strings.StringDecoder2
import com.github.dranorix.utils.action.MiddleAction0
import com.github.dranorix.utils.action.MiddleAction1
import com.google.android.exoplayer2.DispatchingCallback
import com.google.android.exoplayer2.o000oOoO_2
import com.google.android.exoplayer2.o00O0O_2
import com.google.android.exoplayer2.o0OoOo0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.common.BaseBillingActivity

class FestivalApiImpl : AppActions{

    override fun saveLog(eventName: String, a1: String, a2: String, a3: String, a4: String) {
        EventLogger.logEventWithTwoParams(eventName,a1,a2,a3,a4)
    }

    override fun saveLog(eventName: String, a1: String, a2: String, a3: String, a4: String, a5: String, a6: String, a7: String, a8: String) {
        EventLogger.logEventWithFourParams(eventName,a1,a2,a3,a4,a5,a6,a7,a8)
    }

    override fun saveLog(eventName: String?) {
        EventLogger.logEvent(eventName)
    }

    /**
     * Returns the privacy_url string resource, read through the application context that App
     * provides.
     */
    override fun getVersionName(): String {
        return App.getContext().resources.getString(R.string.privacy_url)
    }

    /**
     * This hook and checkUpdate, initSdk, showAd, onResume and onPause all return at once with no
     * effect.
     */
    override fun getAppIcon() {
        return
    }

    /**
     * Returns the user_url string resource from the application context.
     */
    override fun getChannel(): String {
        return App.getContext().resources.getString(R.string.user_url)
    }

    override fun checkUpdate() {
        return
    }

    override fun initSdk() {
        return
    }

    override fun showAd() {
        return
    }

    override fun onResume() {
        return
    }

    override fun onPause() {
        return
    }

    /**
     * Starts a billing connection on the shared instance with a null title and message, passing no
     * callbacks.
     */
    override fun showInterstitial(activity: Activity) {
        festivalActivity.initBilling(null, null, activity)
    }

    /**
     * Created once per FestivalApiImpl and used by every billing call, so billingReady and
     * billingManager persist between calls. A layout id of 0 and an empty initViews mean it
     * supplies no views of its own.
     */
    val festivalActivity = object : BaseBillingActivity() {
        override fun getLayoutResId(): Int {
            return 0
        }

        override fun initViews() {

        }
    }

    override fun showTwoButtonDialog(
        title: String?,
        msg: String,
        context: Context,
        updatePrice: MiddleAction0,
        subBack: MiddleAction0
    ) {
        // A context that is not an Activity is ignored, so neither callback runs.
        if (context is Activity) {
            festivalActivity.initBilling(
                title,
                msg,
                context,
                MultiCallback(updatePrice, 4),
                MultiCallback(subBack, 2)
            )
        }
    }

    override fun showConfirmDialog(
        context: Activity,
        billingId: String,
        title: String?,
        msg: String,
        updatePrice: MiddleAction0,
        successBack: MiddleAction0
    ) {
        // A purchase is launched only on a ready connection. Otherwise this call only starts
        // connecting and shows a toast, so the purchase needs a later call.
        if (festivalActivity.billingReady) {
            festivalActivity.launchPurchase(
                context,
                billingId,
                title,
                msg,
                RewardListener(updatePrice),
                o0OoOo0_2(successBack, 3)
            )
        } else {
            // Billing is not connected yet: start connecting and ask the user to wait
            festivalActivity.initBilling(
                title,
                msg,
                context,
                MultiCallback(updatePrice, 4),
                o000oOoO_2(successBack, 3)
            )
            Toast.makeText(context, "Billing System is busy, Please wait a moment.", Toast.LENGTH_SHORT).show()
        }
    }


    override fun requestPermission(
        context: Activity,
        id: String,
        call: MiddleAction1<String>,
        title: String?,
        msg: String,
        updatePrice: MiddleAction0,
        successBack: MiddleAction0
    ) {
        // These adapters are built before the id check but are used only when id is non-empty.
        val resultCallback = DispatchingCallback(call, 5)
        val updateCallback = o00O0O_2(updatePrice, 7)
        val successCallback = MultiCallback(successBack, 2)
        // A null or empty id makes the whole call do nothing, and no callback is invoked.
        if (!TextUtils.isEmpty(id)) {
            // The query below runs right after this call, without waiting for billingReady to
            // become true.
            if (!festivalActivity.billingReady) {
                festivalActivity.initBilling(
                    title,
                    msg,
                    context,
                    updateCallback,
                    successCallback
                )
            }
            try {
                // If billingManager is null, the !! throws. The catch then prints the trace, and
                // resultCallback is never called.
                val billingManager = festivalActivity.billingManager!!
                // The product type argument comes from StringDecoder2 rather than a literal.
                val productType = StringDecoder2.decode(4518724012261598373L)
                // The query takes a list of ids, so the single id goes into a one-element list.
                val list = ArrayList<String>()
                list.add(id)
                billingManager.queryProductDetailsAsync(list, productType, resultCallback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
