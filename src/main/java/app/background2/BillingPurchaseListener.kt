/*
 * Starts a background thread after billing setup succeeds, which queries purchases and then
 * restores them. When the thread finishes, it hands control back to the main handler. The error,
 * disconnect and purchase-update callbacks do nothing.
 */
package app.background2

import com.android.billingclient.api.Purchase
import app.billing.BillingListener
import app.listener.SwitchCallback
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.common.BaseBillingActivity

class BillingPurchaseListener : BillingListener {
    class BillingRestoreThread : Thread() {
        override fun run() {
            try {
                // The query runs before the restore. An exception in either call skips the rest of
                // the try block, but the post below still runs.
                BaseBillingActivity.queryPurchases(SharedStateHolder.instance, SwitchCallback.KIND_5)
                BaseBillingActivity.restorePurchases(
                    SharedStateHolder.instance,
                    com.google.firebase.components.o0OoOo0_2.OooOO0
                )
            } catch (ex: Exception) {
                val errorCode = Flags.DEFAULT_CODE
            }
            // Placed after the try/catch so that DeferredRunner is posted to App.holder whether or
            // not the billing calls threw.
            App.holder.post(DeferredRunner)
        }

        companion object {
            const val RESTORE_FLAG = 0
        }
    }

    override fun onSetupSuccess() {
        // The billing calls run on a new thread, so the setup callback returns without waiting for
        // them.
        BillingRestoreThread().start()
    }

    override fun onError(errorCode: Int) {
    }

    override fun onDisconnected() {
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
    }

}
