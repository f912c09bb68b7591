/*
 * Shows a discounted subscription offer with two selectable plans, a monthly one and a yearly one,
 * each giving a discounted price beside a struck-through default price. initViews binds the views,
 * fills in the prices, starts a 121-tick countdown stream and sets up billing. onClick then
 * switches the selected plan, rebuilds the footer through getBottomStringText, and either starts a
 * purchase for the chosen BillingType or checks the stored status for a restore. The static
 * companion helpers close the page based on purchaseStarted, the stored status or whether the
 * activity is already destroyed. onDestroy releases billing, then the KeyUtils receiver, then the
 * countdown.
 */
package com.quarolor.fantasy.today.ui.activity.subscribe.discount

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.OooO00o_2

import com.adjust.volume.booster.go.utils.billing.BillingType
import com.applovin.exoplayer2.a.o00Ooo_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.common.BaseBillingActivity
import com.quarolor.fantasy.today.view.RoundRelativeLayout

import app.events.DispatchAction
import io.reactivex.rxjava3.internal.functions.Functions
import app.ads.loader.SendBroadcastRunnable
import app.binding.ScrollDetailBinding
import app.ui.listeners.ActivityNavigationListener
import app.ui.listeners.DialogClickListener
import app.download.ui.NewsDiscountClickListener
import app.download.ui.ActionRouter
import app.ixvinix.DiscountHomeKeyListener
import app.ixvinix.SubscribeDispatchAction
import app.analytics.EventLogger
import app.common.SubscriptionStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.disposables.Disposable

import org.apache.commons.utils.KeyUtils

/**
 * Acts as its own click listener: the plan rows and buttons wired in initViews all route to
 * onClick, which tells them apart by identity.
 */
class DiscountSubscribeActivity : BaseBillingActivity(), View.OnClickListener {
    companion object {
        /**
         * Used as start offset 0 for the first span in getBottomStringText.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Closes the page only while no buy click has happened. Once btnBuy sets purchaseStarted,
         * this call leaves the page open, even when billing was not ready.
         */
        @JvmStatic
        fun finishIfNotPurchasing(activity: DiscountSubscribeActivity) {
            if (!activity.purchaseStarted) {
                activity.finish()
            }
        }

        /**
         * Finishes only when the activity is not destroyed and the stored subscription status is
         * exactly 3. A null status or any other value leaves the page open with no message.
         */
        @JvmStatic
        fun finishAfterPurchase(activity: DiscountSubscribeActivity) {
            if (!activity.isDestroyed) {
                val subHistory = SubscriptionStore.getInstance().getSubStatus()
                if (subHistory != null && subHistory == 3L) {
                    EventLogger.logEvent("S_DISCOUNT_SUB_PAYOK")
                    val infoStr: String = activity.resources.getString(2131886710)
                    activity.showToast(infoStr)
                    activity.finish()
                }
            }
        }

        /**
         * Skips finish on an activity that is already destroyed.
         */
        @JvmStatic
        fun finishIfAlive(activity: DiscountSubscribeActivity) {
            if (!activity.isDestroyed) {
                activity.finish()
            }
        }
    }

    /**
     * Source tag for billing and events. initViews replaces a missing or empty extra with
     * start_page, so later uses see a non-empty value.
     */
    var pageSource: String? = null
    /**
     * Plan 1 buys BillingType.MONTH and plan 2 buys BillingType.YEAR. initViews sets 2, which
     * matches the yearly footer text it sets first.
     */
    var selectedPlan: Int = 0
    var kUtil: KeyUtils? = null
    /**
     * Set on a buy click and never cleared in this class. finishIfNotPurchasing reads it.
     */
    var purchaseStarted: Boolean = false
    override fun initViews() {
        intent.getBooleanExtra("KEY_IS_FROM_START", true)
        pageSource = intent.getStringExtra("KEY_PAGE")
        if (TextUtils.isEmpty(pageSource)) {
            pageSource = "start_page"
        }
        videoClose = findViewById<ImageView>(R.id.videoClose)
        btnBuy = findViewById<RoundRelativeLayout>(R.id.btnBuy)
        btnBuyRestore = findViewById<TextView>(R.id.btn_buy_restore)
        btnBuyTips = findViewById<TextView>(R.id.btn_buy_tips)
        butTips = findViewById<TextView>(R.id.but_tips)
        cancelAndRefund = findViewById<TextView>(R.id.cancelAndRefund)
        privacyPolicy = findViewById<TextView>(R.id.privacyPolicy)
        termsAndCondition = findViewById<TextView>(R.id.termsAndCondition)

        // The footer starts with the yearly wording because selectedPlan starts as 2.
        btnBuyTips.text = getBottomStringText(isBuyYearSub = true)
        cancelAndRefund.setOnClickListener(ActivityNavigationListener(this, 1))
        privacyPolicy.setOnClickListener(NewsDiscountClickListener(this, 2))
        termsAndCondition.setOnClickListener(DialogClickListener(this, 1))
        // LinkMovementMethod is needed so taps on the ClickableSpan inside the footer reach its
        // onClick.
        btnBuyTips.movementMethod = LinkMovementMethod.getInstance()
        buyLayoutOne = findViewById<RelativeLayout>(R.id.buy_layout_one)
        buyLayoutTwo = findViewById<RelativeLayout>(R.id.buy_layout_two)
        val contentBg: ImageView = findViewById<ImageView>(R.id.off_section)

        radio1 = findViewById<ImageView>(R.id.radio1)
        radio2 = findViewById<ImageView>(R.id.radio2)
        monthTextOne = findViewById<TextView>(R.id.month_text_one)
        monthTextTwo = findViewById<TextView>(R.id.month_text_two)
        // The first text of each row gets the discount tier price and the second gets the default
        // tier price.
        monthTextOne.text = String.format(
            getString(R.string.week), getPrice("discount", BillingType.MONTH)
        )

        monthTextTwo.text = getPrice("default", BillingType.MONTH)
        yearTextOne = findViewById<TextView>(R.id.year_text_one)
        yearTextOne.text = getString(R.string.subscribe_plan_tv2_1)
        yearTextTwo = findViewById<TextView>(R.id.year_text_two)
        yearTextOne.text = String.format(
            getString(R.string.yea_unselect),
            getPrice("discount", BillingType.YEAR)
        )
        yearTextTwo.text = getPrice("default", BillingType.YEAR)

        // setFlags replaces the whole flag set, so the default prices are drawn struck through and
        // anti-aliased with no other paint flags.
        monthTextTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        yearTextTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        selectedPlan = 2
        buyLayoutOne.setOnClickListener(this)
        buyLayoutTwo.setOnClickListener(this)
        btnBuy.setOnClickListener(this)
        btnBuyRestore.setOnClickListener(this)
        videoClose.setOnClickListener(this)

        EventLogger.logEvent("S_DISCOUNT_SUB_SHOW")
        // Ticks once per second for two minutes, delivered on the UI thread
        countDownDisposable =
            ObservableMap(
                Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS).take((120000L / 1000) + 1),
                OooO00o_2()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchAction(this), Functions.ON_ERROR_MISSING, o00Ooo_2(this, 3))

        // KeyUtils construction may throw. On failure kUtil stays null and onDestroy skips
        // unregistering it.
        try {
            kUtil = KeyUtils(this, DiscountHomeKeyListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Billing is set up with the same startAction and resultAction instances that onClick
        // passes when it retries setup.
        initBilling(pageSource, "a1", this, startAction, resultAction)
        // Logs the display event and then the value event under the a1 tag; getSubPrice supplies
        // the value.
        EventLogger.logEventWithTwoParams(
            "subscribe_page",
            pageSource ?: "",
            "a1",
            "interaction",
            "display"
        )
        EventLogger.logEventWithTwoParams(
            "subscribe_page",
            pageSource ?: "",
            "a1",
            "value",
            getSubPrice()
        )
    }

    lateinit var binding: ScrollDetailBinding

    /**
     * Inflates scroll_detail without a parent and binds it, so binding is usable only after this
     * call.
     */
    override fun getCustomContentView(): View {
        return layoutInflater.inflate(R.layout.scroll_detail, null, false).apply {

            binding = ScrollDetailBinding.bind(this)
        }
    }

    /**
     * Joins four strings in order: a notice carrying the discounted price of the chosen plan, then
     * three fixed strings, where only the second is a link. Offsets add up the lengths. For
     * example, lengths 10, 5, 7 and 4 give ranges 0–10, 10–15, 15–22 and 22–26, and the link and
     * underline cover 15–22.
     */
    fun getBottomStringText(isBuyYearSub: Boolean): SpannableString {
        val noticeString = if (isBuyYearSub) {
            String.format(getString(2131886238), getPrice("discount", BillingType.YEAR))
        } else {
            String.format(getString(2131886234), getPrice("discount", BillingType.MONTH))
        }
        val usString = getString(2131886225)
        val ofService = getString(2131886227)
        val useOcString = getString(2131886226)
        val startPosToHint = noticeString.length
        val startPosToUs = startPosToHint + usString.length
        val startPosToOfService = startPosToUs + ofService.length
        val startPosToUseOc = startPosToOfService + useOcString.length
        val hintBottom = String.format(
            "%s%s%s%s", noticeString, usString, ofService, useOcString
        )
        val spannableString = SpannableString(hintBottom)
        val foregroundWhiteColorSpan = ForegroundColorSpan(Color.WHITE)
        // A tap on the linked range opens the URL held in R.string.google_play_help through
        // openUrl.
        val termsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@DiscountSubscribeActivity.openUrl(
                    this@DiscountSubscribeActivity.getString(
                        R.string.google_play_help
                    )
                )
            }
        }
        val underlineSpan: UnderlineSpan = object : UnderlineSpan() {
            // super turns underlining on, and the colour set after it replaces the default link
            // colour for the linked range.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#7666FF"))
            }
        }
        spannableString.setSpan(
            foregroundWhiteColorSpan,
            DEFAULT_VALUE,
            startPosToHint,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            foregroundWhiteColorSpan,
            startPosToHint,
            startPosToUs,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            termsClickableSpan,
            startPosToUs,
            startPosToOfService,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            underlineSpan,
            startPosToUs,
            startPosToOfService,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            foregroundWhiteColorSpan,
            startPosToOfService,
            startPosToUseOc,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * Opens the URL in any app that handles ACTION_VIEW. If none can, startActivity throws, the
     * exception is only printed, and the tap does nothing.
     */
    fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // Calls super.finish() directly rather than going through this class's finish override.
        if (v == videoClose) {
            super.finish()
        } else if (v == buyLayoutOne) {
            // Selects the monthly plan: swaps the radio images and row backgrounds, and rebuilds
            // the footer with the monthly discounted price.
            selectedPlan = 1
            radio1.setImageResource(2131689675)
            radio2.setImageResource(2131689517)
            buyLayoutOne.background = resources.getDrawable(2131230965)
            buyLayoutTwo.background = resources.getDrawable(2131230966)
            btnBuyTips.text = getBottomStringText(false)
            monthTextOne.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.visibility = View.VISIBLE

            yearTextOne.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.visibility = View.VISIBLE
            butTips.visibility = View.VISIBLE
        } else if (v == buyLayoutTwo) {
            // Selects the yearly plan with the mirror-image swaps, and rebuilds the footer with
            // the yearly discounted price.
            selectedPlan = 2
            radio1.setImageResource(2131689517)
            radio2.setImageResource(2131689675)
            buyLayoutTwo.background = resources.getDrawable(2131230965)
            buyLayoutOne.background = resources.getDrawable(2131230966)
            btnBuyTips.text = getBottomStringText(true)
            monthTextOne.setTextColor(Color.parseColor("#ffffff"))
            monthTextTwo.visibility = View.VISIBLE

            yearTextOne.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.setTextColor(Color.parseColor("#ffffff"))
            yearTextTwo.visibility = View.VISIBLE
            butTips.visibility = View.VISIBLE
        } else if (v == btnBuy) {
            // Set before the billing check, so a click that only retries initBilling still counts
            // as started.
            purchaseStarted = true
            if (selectedPlan == 1) {
                // When billing is not ready, setup starts again and the click returns early, so
                // neither the purchase nor the click events happen until the user taps again.
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, startAction, resultAction)
                    showToast("Billing System is busy, Please wait a moment.")
                    return
                }
                launchPurchase("discount", this, BillingType.MONTH)
            } else if (selectedPlan == 2) {
                if (!billingReady) {
                    initBilling(pageSource, "a1", this, startAction, resultAction)
                    showToast("Billing System is busy, Please wait a moment.")
                    return
                }
                launchPurchase("discount", this, BillingType.YEAR)
            }
            // Reached after a purchase launch, and also when selectedPlan is neither 1 nor 2.
            EventLogger.logEvent("S_DISCOUNT_SUB_CLICK")
            EventLogger.logEventWithTwoParams(
                "subscribe_page",
                pageSource ?: "",
                "a1",
                "interaction",
                "click"
            )
        } else if (v == btnBuyRestore) {
            // Restore only reads the stored status. Exactly 3 shows one message and posts
            // SendBroadcastRunnable to App.holder after 2000 ms; null or any other value shows the
            // other message.
            val subHistory = SubscriptionStore.getInstance().getSubStatus()
            if (subHistory == null || subHistory != 3L) {
                showToast(this.resources.getString(2131886711))
            } else {
                showToast(this.resources.getString(2131886710))
                App.holder.postDelayed(SendBroadcastRunnable(this, 2), 2000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds the countdown subscription started in initViews. It emits from 0 every 1000 ms and is
     * limited to 120000 / 1000 + 1 = 121 items, the first at once and the last at 120 s; after the
     * last one the third subscribe callback runs as the completion action. Disposing it stops
     * ticks and completion from reaching a destroyed page.
     */
    var countDownDisposable: Disposable? = null

    override fun onDestroy() {
        try {
            // Billing release and receiver removal share one try, so a failure in either is
            // printed and does not stop the countdown from being disposed below.
            releaseBilling(this)
            if (kUtil != null && kUtil != null) {
                kUtil!!.unregisterReceiver()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (countDownDisposable != null) {
            countDownDisposable!!.dispose()
        }
        super.onDestroy()
    }

    lateinit var radio1: ImageView
    lateinit var radio2: ImageView

    lateinit var buyLayoutOne: RelativeLayout
    lateinit var buyLayoutTwo: RelativeLayout
    lateinit var monthTextOne: TextView
    lateinit var monthTextTwo: TextView
    lateinit var yearTextOne: TextView
    lateinit var yearTextTwo: TextView
    lateinit var videoClose: ImageView
    lateinit var btnBuy: RoundRelativeLayout
    lateinit var btnBuyRestore: TextView
    lateinit var btnBuyTips: TextView
    lateinit var butTips: TextView
    lateinit var cancelAndRefund: TextView
    lateinit var privacyPolicy: TextView
    lateinit var termsAndCondition: TextView
    /**
     * Every message, including those from the companion helpers, is shown with LENGTH_LONG.
     */
    fun showToast(str: String) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show()
    }


    /**
     * Created when the activity is constructed and passed to every initBilling call, together with
     * resultAction.
     */
    val startAction = ActionRouter(this, 2)

    val resultAction = SubscribeDispatchAction(this, 0)

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun finish() {
        super.finish()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.finish()
    }
}
