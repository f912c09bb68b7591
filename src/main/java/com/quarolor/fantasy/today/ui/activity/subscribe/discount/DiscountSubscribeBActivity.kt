/*
 * Shows a discounted subscription offer with a monthly and a yearly plan, each with its discount
 * price beside a struck-through default price, and starts the purchase for the chosen plan.
 * initViews binds the views, fills in the prices, starts a two-minute countdown that closes the
 * page, registers a key listener and starts billing with two callbacks. onClick switches the
 * highlighted plan, launches the purchase or checks restore status. selectedPlan and buyClicked
 * are shared state: the plan picks MONTH or YEAR, and buyClicked stops the countdown from closing
 * the page and lets the billing callback close it after a purchase. onDestroy releases billing,
 * the key receiver and the countdown.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.discount

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.adjust.volume.booster.go.utils.billing.BillingType
import com.android.billingclient.api.Purchase
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.common.BaseBillingActivity
import com.quarolor.fantasy.today.view.RoundRelativeLayout
import androidx.constraintlayout.widget.OooO00o_2
import app.binding.ScrollFormBinding
import app.ixvinix.DiscountBHomeKeyListener
import app.analytics.EventLogger
import app.common.SubscriptionStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.disposables.Disposable
import org.apache.commons.utils.KeyUtils

class DiscountSubscribeBActivity : BaseBillingActivity(), View.OnClickListener {
    private lateinit var closeView: ImageView
    private lateinit var buyButton: RoundRelativeLayout
    private lateinit var restoreButton: TextView
    private lateinit var tipsButton: TextView
    private lateinit var buyLayoutOne: RelativeLayout
    private lateinit var buyLayoutTwo: RelativeLayout
    private lateinit var radioOneIcon: ImageView
    private lateinit var radioTwoIcon: ImageView
    private lateinit var monthTextOne: TextView
    private lateinit var monthTextTwo: TextView
    private lateinit var yearTextOne: TextView
    private lateinit var yearTextTwo: TextView
    /**
     * 1 means the monthly plan and 2 the yearly one; initViews sets 2, so the yearly plan stays
     * chosen until the user taps the first layout.
     */
    private var selectedPlan = 0

    private lateinit var binding: ScrollFormBinding

    private var keyUtils: KeyUtils? = null
    private var pageName: String? = null
    private lateinit var countDownDisposable: Disposable
    /**
     * Set on every tap of the buy button; once true, countdown completion no longer closes the
     * page. The billing callback resets it to false right after finishAfterPurchase, whether or
     * not that closed the page.
     */
    private var buyClicked = false

    override fun initViews() {
        intent.getBooleanExtra("KEY_IS_FROM_START", true)
        // A missing or empty KEY_PAGE extra falls back to start_page, so billing and every event
        // below get a non-empty page name.
        pageName = intent.getStringExtra("KEY_PAGE")
        if (TextUtils.isEmpty(pageName)) {
            pageName = "start_page"
        }
        closeView = findViewById(R.id.videoClose)
        buyButton = findViewById(R.id.btnBuy)
        restoreButton = findViewById(R.id.btn_buy_restore)
        tipsButton = findViewById(R.id.but_tips)
        buyLayoutOne = findViewById(R.id.buy_layout_one)
        buyLayoutTwo = findViewById(R.id.buy_layout_two)
        val offSection: ImageView = findViewById(R.id.off_section)
        radioOneIcon = findViewById(R.id.radio1)
        radioTwoIcon = findViewById(R.id.radio2)
        monthTextOne = findViewById(R.id.month_text_one)
        monthTextTwo = findViewById(R.id.month_text_two)

        // The first text of each plan shows the discount-key price inside a format string; the
        // second shows the default-key price, which is struck through below.
        monthTextOne.text = String.format(getString(R.string.week), getPrice("discount", BillingType.MONTH))
        monthTextTwo.text = getPrice("default", BillingType.MONTH)

        yearTextOne = findViewById(R.id.year_text_one)
        yearTextOne.text = getString(R.string.discount_best_value)
        yearTextTwo = findViewById(R.id.year_text_two)
        yearTextOne.text = String.format(getString(R.string.yea_unselect), getPrice("discount", BillingType.YEAR))
        yearTextTwo.text = getPrice("default", BillingType.YEAR)

        // Assignment replaces every paint flag with just these two, so strike-through and
        // anti-aliasing are the only flags left on these texts.
        monthTextTwo.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        yearTextTwo.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        selectedPlan = 2
        buyLayoutOne.setOnClickListener(this)
        buyLayoutTwo.setOnClickListener(this)
        buyButton.setOnClickListener(this)
        restoreButton.setOnClickListener(this)
        closeView.setOnClickListener(this)

        EventLogger.logEvent("S_DISCOUNT_SUB_SHOW")

        // Ticks once a second for two minutes, then closes the page unless buying started
        countDownDisposable =
            ObservableMap(
                Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).take(120000L / 1000 + 1),
                OooO00o_2()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe({}, {
                // An error ends the stream here without completion, so the page is not closed by
                // the countdown.
                it.printStackTrace()
            }, {
                // take(121) passes ticks 0 through 120, the first at once and the last at 120000
                // ms, so completion fires about two minutes after initViews.
                finishIfNotBuying()
            })

        // If the KeyUtils constructor throws, keyUtils stays null and onDestroy skips
        // unregisterReceiver.
        try {
            keyUtils =
                KeyUtils(
                    this,
                    DiscountBHomeKeyListener(this)
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The first callback closes the page through finishAfterPurchase only when the user has
        // tapped buy, then clears buyClicked; the second closes the page if the activity is not
        // yet destroyed.
        initBilling(pageName, "a1", this, {
            if (buyClicked) {
                finishAfterPurchase()
                buyClicked = false
            }
        }, {
            finishIfAlive()
        })

        // Logs the display interaction and then the price from getSubPrice, both under
        // subscribe_page with the page name and a1.
        EventLogger.logEventWithTwoParams(
            "subscribe_page",
            pageName ?: "",
            "a1",
            "interaction",
            "display"
        )
        EventLogger.logEventWithTwoParams(
            "subscribe_page",
            pageName ?: "",
            "a1",
            "value",
            getSubPrice()
        )
    }

    override fun getCustomContentView(): View {
            binding = ScrollFormBinding.inflate(layoutInflater)
            return binding.root
        }

    /**
     * Returns 0; the view tree is built by getCustomContentView from ScrollFormBinding instead.
     */
    override fun getLayoutResId(): Int
        = 0

    override fun onClick(v: View) {
        if (v === closeView) {
            // Closes at once, without checking buyClicked or subscription status.
            super.finish()
        } else if (v === buyLayoutOne) {
            selectedPlan = 1
            /* 选择月订阅的高亮操作 */
            radioOneIcon.setImageResource(R.drawable.iv_subscribe_selected)
            // Only the radio icons and backgrounds swap between the two plan branches; all price
            // texts stay visible in both.
            radioTwoIcon.setImageResource(R.drawable.iv_subscribe_not_selected)
            buyLayoutOne.background = resources.getDrawable(R.drawable.bg_subscribe_discount_selected)
            buyLayoutTwo.background = resources.getDrawable(R.drawable.bg_subscribe_discount_not_selected)
            monthTextOne.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.visibility = View.VISIBLE
            yearTextOne.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.visibility = View.VISIBLE
            tipsButton.visibility = View.VISIBLE
        } else if (v === buyLayoutTwo) {
            selectedPlan = 2
            radioOneIcon.setImageResource(R.drawable.iv_subscribe_not_selected)
            radioTwoIcon.setImageResource(R.drawable.iv_subscribe_selected)
            buyLayoutTwo.background = resources.getDrawable(R.drawable.bg_subscribe_discount_selected)
            buyLayoutOne.background = resources.getDrawable(R.drawable.bg_subscribe_discount_not_selected)
            monthTextOne.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.visibility = View.VISIBLE
            yearTextOne.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.visibility = View.VISIBLE
            tipsButton.visibility = View.VISIBLE
        } else if (v === buyButton) {
            // Set before the billingReady check, so even a tap that only restarts billing keeps
            // the countdown from closing the page.
            buyClicked = true
            // Only 1 and 2 launch a purchase; for any other value no branch runs, but the click
            // events below are still logged.
            when(selectedPlan) {
                1 -> {
                    // When billing is not ready, the tap restarts initBilling with the same
                    // callbacks as initViews, shows a busy toast and returns before the click
                    // events are logged; the user must tap again to buy.
                    if (!billingReady) {
                        initBilling(pageName, "a1", this, {
                            if (buyClicked) {
                                finishAfterPurchase()
                                buyClicked = false
                            }
                        }, {
                            finishIfAlive()
                        })
                        showToast("Billing System is busy, Please wait a moment.")
                        return
                    }
                    // Both plans use the discount key; only the BillingType differs, MONTH for
                    // plan 1 and YEAR for plan 2.
                    launchPurchase("discount", this, BillingType.MONTH)
                }
                2 -> {
                    if (!billingReady) {
                        initBilling(pageName, "a1", this, {
                            if (buyClicked) {
                                finishAfterPurchase()
                                buyClicked = false
                            }
                        }, {
                            finishIfAlive()
                        })
                        showToast("Billing System is busy, Please wait a moment.")
                        return
                    }
                    launchPurchase("discount", this, BillingType.YEAR)
                }
            }
            EventLogger.logEvent("S_DISCOUNT_SUB_CLICK")
            EventLogger.logEventWithTwoParams(
                "subscribe_page",
                pageName ?: "",
                "a1",
                "interaction",
                "click"
            )
        } else if (v === restoreButton) {
            val subStatus = SubscriptionStore.getInstance().subStatus
            // Status 3 counts as bought, the same test finishAfterPurchase uses; null or any other
            // value shows the not-bought message. The page stays open in both cases.
            if (subStatus != null && subStatus == 3L) {
                val string = resources.getString(R.string.trial_have_buy)
                showToast(string)
                // releaseBilling runs 2000 ms later on App.holder, while the toast is still showing.
                App.holder.postDelayed({
                    releaseBilling(this)
                }, 2000)
            } else {
                val string = resources.getString(R.string.trial_not_have_buy)
                showToast(string)
            }
        }
    }

    /**
     * Every user message on this page goes through this long toast.
     */
    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        // A back press only finishes the page, with no check of buyClicked or purchase state.
        finish()
    }

    override fun onDestroy() {
        try {
            // Exceptions from releaseBilling or unregisterReceiver are caught, so the countdown is
            // still disposed and super.onDestroy still runs.
            releaseBilling(this)
            if (keyUtils != null) {
                keyUtils!!.unregisterReceiver()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Guards the case where onDestroy runs before initViews assigned the countdown.
        if (::countDownDisposable.isInitialized) {
            countDownDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val initialPlanIndex = 0

        /** Run when the purchase succeeds: closes the page once the subscription counts as bought. */
        @JvmStatic
        fun onSubscribeSuccess(activity: DiscountSubscribeBActivity) {
            // Shares the isDestroyed and status 3 checks of finishAfterPurchase, so it closes
            // nothing for any other status.
            activity.finishAfterPurchase()
        }
    }

    private fun finishAfterPurchase() {
        // Does nothing once destroyed. Otherwise it closes only when subStatus is exactly 3,
        // logging the payment event and showing the bought toast first; any other status,
        // including null, leaves the page open.
        if (!isDestroyed) {
            val subStatus = SubscriptionStore.getInstance().subStatus
            if (subStatus != null && subStatus == 3L) {
                EventLogger.logEvent("S_DISCOUNT_SUB_PAYOK")

                val string = resources.getString(R.string.trial_have_buy)
                showToast(string)

                super.finish()
            }
        }
    }

    fun finishIfNotBuying() {
        // Called when the countdown completes; any earlier buy tap, even one that only restarted
        // billing, keeps the page open.
        if (!buyClicked) {
            super.finish()
        }
    }

    fun finishIfAlive() {
        // Used as the second initBilling callback; the isDestroyed check avoids finishing an
        // activity that is already torn down.
        if (!isDestroyed) {
            super.finish()
        }
    }
}
