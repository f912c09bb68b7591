/*
 * Shows the ringtones of one category, chosen by the CATEGORY_ID and PAGE_TITLE intent extras, in
 * a paged RecyclerView under a collapsing header image. On start, initViews either restores
 * ringList, page and limit from CategoryCache when the entry is under 30 minutes old, or clears
 * the list and calls loadNextPage, which fetches pages through MainRepository and hands results to
 * CategoryLoadHandler or CategoryErrorHandler. A scroll listener shows a footer TextView at the
 * bottom and requests further pages, and the footer's text doubles as the end-of-list marker that
 * loadNextPage checks. EventBus events update single rows or playback progress, and onDestroy
 * writes the current list back to the cache and releases the fetch, playback and billing.
 */
package com.quarolor.fantasy.today.ui.fragment.newringtone

import resource.ResourceHelper
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.applovin.exoplayer2.d.OooO0OO_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.github.dranorix.activity.FestivalLogClickListener
import com.github.dranorix.utils.ScreenUtils
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ironsource.sdk.mediation.R
import com.quarolor.fantasy.today.common.BaseBillingActivity
import com.quarolor.fantasy.today.event.RingUpdateEvent
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent
import com.quarolor.fantasy.today.greendao.Ring
import com.quarolor.fantasy.today.greendao.RingDao
import com.quarolor.fantasy.today.statistics.utils.action.Action0
import com.quarolor.fantasy.today.utils.splash.AD_POSITION

import app.ad.AdLoadRequest
import app.ad.FullAdManager
import app.background2.AppHelper
import app.background2.CategoryCache
import app.background2.PrefsManager
import app.dao.DaoHolder
import app.dao.RingRepository
import app.fullscreenintent.ContactRingtoneContract
import app.fullscreenintent.WriteSettingsContract
import app.media3.PlanCatchGate
import app.playback.PlaybackController
import app.repository.MainRepository
import app.ring.ui.RingListAdapter
import app.ringtone.category.ActivityResultNoOpCallback
import app.ringtone.category.CategoryActionResultCallback
import app.ringtone.category.CategoryPermissionCallback
import app.ringtone.category.CategoryTouchListener
import app.ringtone.category.ConditionalAction
import app.ringtone.category.FailureFallbackAction
import app.ringtone.category.NotificationPermissionCallback
import ads.core.state.SwitchClickListener
import handlers2.CategoryErrorHandler
import handlers2.CategoryLoadHandler

import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity must be started with the extras read in initViews; without CATEGORY_ID the id
 * defaults to -1, and a negative id never triggers page fetches from scrolling.
 */
class CategoryContent2Activity : BaseBillingActivity() {
    lateinit var catalogFgImage: ImageView
    lateinit var containTitle: TextView
    lateinit var backButton: ImageView
    lateinit var loadMore: TextView
    lateinit var contentLayout: View
    lateinit var scrollTo0: ImageView
    lateinit var categoryAppBar: View
    lateinit var loadingLayout: View
    lateinit var categoryContentAdapter: RingListAdapter
    lateinit var titleLayout: View
    @JvmField var errorLayout: View? = null
    lateinit var tryButton: View

    lateinit var ringRecyclerView: RecyclerView
    /**
     * Written by the scroll listener on each onScrolled call: the accumulated vertical scroll
     * after the latest dy, while lastScrollY holds the value before it.
     */
    @JvmField var totalScrollY = 0
    @JvmField var lastScrollY = 0

    @JvmField var showAnimation: Animation? = null
    @JvmField var hideAnimation: Animation? = null

    var ringResultLauncher: ActivityResultLauncher<Ring>? = null
    var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
    @JvmField var voidResultLauncher: ActivityResultLauncher<Void>? = null

    @JvmField
    var notificationPermissionAction: Action0? = null

    @JvmField var catalogAdHelper: AdLoadRequest? = null

    /**
     * Overwritten in initViews on both the cached and uncached paths, so this starting value only
     * survives when initViews returns early after a failed category lookup.
     */
    @JvmField var currentPage = 2
    /**
     * This list is handed to RingListAdapter at construction and filled from the database on the
     * cached path, and its size is compared with maxRingNumber to decide whether scrolling may
     * fetch more.
     */
    @JvmField var ringList: ArrayList<Ring> = ArrayList()
    @JvmField var ringDataList: List<Ring> = ArrayList()
    /**
     * Int.MAX_VALUE means no known limit; only a cache entry supplies a real one, after which
     * reaching this many rings switches the footer to the end marker.
     */
    @JvmField var maxRingNumber = Int.MAX_VALUE

    /**
     * Besides returning the layout, this registers three result launchers; the adapter built in
     * initViews receives multiplePermissionsLauncher and ringResultLauncher, so they must already
     * be assigned by the time initViews runs.
     */
    override fun getLayoutResId(): Int {
            voidResultLauncher = registerForActivityResult(
                WriteSettingsContract(),
                CategoryActionResultCallback(this) as ActivityResultCallback<Void>
            )
            multiplePermissionsLauncher =
                registerForActivityResult(
                    ActivityResultContracts.RequestMultiplePermissions(),
                    CategoryPermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
                )
            ringResultLauncher = registerForActivityResult(
                ContactRingtoneContract(),
                androidx.multidex.OooO00o_2.OooO0oO as ActivityResultCallback<Void>
            )
            return R.layout.activity_category
        }

    var categoryId: Long = 0
    /**
     * Set just before a fetch is subscribed and cleared in doFinally, so repeated onScrolled calls
     * at the bottom do not start overlapping page requests.
     */
    @Volatile private var isLoadingPage = false
    /**
     * Holds only the most recent page request; onDestroy disposes it so the load and error
     * handlers are not invoked after the activity is gone.
     */
    private var pageDisposable: Disposable? = null

    override fun initViews() {
        catalogFgImage = findViewById(R.id.catalogFg)
        backButton = findViewById(R.id.back)
        ringRecyclerView = findViewById(R.id.categoryContentRecyclerView)
        (Objects.requireNonNull(ringRecyclerView.itemAnimator) as DefaultItemAnimator)
            .setSupportsChangeAnimations(false)
        containTitle = findViewById(R.id.containTitle)
        scrollTo0 = findViewById(R.id.scrollTo0)
        contentLayout = findViewById(R.id.contentLayout)
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.ringCollapsingToolbarLayout)
        loadingLayout = findViewById<View>(R.id.loadingLayout)
        errorLayout = findViewById(R.id.errorLayout)
        titleLayout = findViewById(R.id.title_layout)
        tryButton = findViewById(R.id.btnTry)
        tryButton.setOnClickListener(FestivalLogClickListener(this, 1))
        categoryAppBar = findViewById(R.id.categoryAppBar)
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultNoOpCallback.INSTANCE as ActivityResultCallback<ActivityResult>
        )

        backButton.setOnClickListener { finish() }

        val layoutManager = LinearLayoutManager(this)
        ringRecyclerView.layoutManager = layoutManager
        val bundle = intent
            .extras

        if (bundle != null) {
            val categoryTitle = bundle.getString("PAGE_TITLE")
            // -1 is the fallback when the extra is missing; it is stored in categoryId before the
            // lookup, so a failed lookup still leaves that id for onDestroy to cache under.
            val categoryId = bundle.getLong("CATEGORY_ID", -1)

            if (categoryTitle != null) {
                containTitle.text = categoryTitle
            } else {
                containTitle.text = ""
            }
            this.categoryId = categoryId

            // When this returns null the activity finishes before the adapter is created, which is
            // why the EventBus handlers check isInitialized first.
            val category = RingRepository.getCategoryById(categoryId)
                ?: // 专辑获取失败
                run {
                    finish()
                    return
                }
            // The header image is only requested when a URL exists; otherwise catalogFgImage keeps
            // whatever the layout gives it.
            if (!TextUtils.isEmpty(AppHelper.getCategoryImageUrl(category.categoryName))) {
                Glide.with(this)
                    .load(AppHelper.getCategoryImageUrl(
                        category.categoryName)
                    )
                    .placeholder(ResourceHelper.getDrawable(R.drawable.top_bar_default_image))
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(catalogFgImage)
            }
        }
        // pendingActions is declared further down but, as a property initializer, it is already
        // set at construction, so the adapter receives the shared one-element array rather than
        // null.
        categoryContentAdapter =
            RingListAdapter(
                this,
                ringList,
                multiplePermissionsLauncher,
                ringResultLauncher,
                pendingActions
            )

        ringRecyclerView.adapter = categoryContentAdapter
        (Objects.requireNonNull(ringRecyclerView.itemAnimator) as DefaultItemAnimator)
            .setSupportsChangeAnimations(false)
        // The footer is built in code and serves two roles: a "load more" hint and, once its text
        // is R.string.candy_ring, the marker that stops loadNextPage from fetching.
        loadMore = TextView(this)
        loadMore.text = getResources().getString(R.string.page_load_more)
        loadMore.setTextColor(getResources().getColor(R.color.white))
        loadMore.width = getResources().getDisplayMetrics().widthPixels
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, ScreenUtils.dp2px(this, 5.0f), 0, ScreenUtils.dp2px(this, 20.0f))
        layoutParams.gravity = Gravity.CENTER

        loadMore.gravity = Gravity.CENTER
        loadMore.layoutParams = layoutParams

        categoryContentAdapter.addFooterView(loadMore, -1, 1)
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up_page_animation)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down_page_animation)
        // The scroll-to-top button only changes visibility when an animation ends, so it stays in
        // its old state while the slide runs.
        showAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                scrollTo0.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                scrollTo0.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        EventBus.getDefault().register(this)
        scrollTo0.setOnClickListener(SwitchClickListener(this, 2))
        ringRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var scrollOffset = 0

            // Reaching the bottom is detected from scroll metrics, not item positions: with range
            // 5000, extent 1800 and offset 3200, 1800 + 3200 >= 5000 counts as the bottom and may
            // fetch the next page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollOffset is private to this listener and only sums dy values since it was
                // added, so it is not reset when the list contents change.
                val scrollY = scrollOffset + dy
                lastScrollY = scrollOffset
                totalScrollY = scrollY
                val visibleItemCount =
                    recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                //是否到底
                val totalItemCount = recyclerView.computeVerticalScrollRange()
                if (visibleItemCount >= totalItemCount) {
                    if (loadMore.visibility != View.VISIBLE) {
                        loadMore.visibility = View.VISIBLE
                    }
                    // A fetch happens only while fewer than maxRingNumber rings are loaded, the
                    // footer is actually shown and the category id is non-negative; with a
                    // negative id the footer shows the end marker instead.
                    if (ringList.size < maxRingNumber) {
                        if (loadMore.isShown && categoryId >= 0) {
                            loadNextPage()
                        } else if (loadMore.isShown && categoryId < 0) {
                            if (loadMore.text != getResources().getString(R.string.candy_ring))
                                loadMore.text = getResources().getString(R.string.candy_ring)
                        }
                    } else if (loadMore.text != getResources().getString(R.string.candy_ring)) {
                        loadMore.text = getResources().getString(R.string.candy_ring)
                    }
                } else {
                    if (loadMore.visibility == View.VISIBLE) {
                        loadMore.visibility = View.INVISIBLE
                    }
                }
                // Hides the scroll-to-top button near the top while scrolling upward: from
                // scrollOffset 1500 with dy -40, scrollY is 1460, which is at most 2000 and
                // smaller than 1500.
                if (totalScrollY <= 2000 && scrollOffset > scrollY) {
                    scrollTo0.setVisibility(View.GONE)
                }
                // A list with fewer than 10 adapter items is treated as complete as soon as the
                // footer is visible.
                if (loadMore.isShown && categoryContentAdapter
                        .itemCount < 10
                ) {
                    if (loadMore.text != getResources().getString(R.string.candy_ring)) loadMore.text =
                        getResources().getString(R.string.candy_ring)
                }
                // Once the footer leaves the screen its text returns to page_load_more, so the end
                // marker only blocks loadNextPage while the footer stays visible.
                if (!loadMore.isShown && loadMore.text != getResources().getString(
                        R.string.page_load_more
                    )
                ) loadMore.text = getResources().getString(R.string.page_load_more)
                scrollOffset = scrollY
            }
        })
        // The cache lookup uses the categoryId field, which keeps 0 when the intent had no extras.
        ringRecyclerView.setOnTouchListener(CategoryTouchListener(this))
        //获取缓存
        val cacheCategoryBean = CategoryCache.getCachedCategory(categoryId)
        //从缓存中读取

        if (cacheCategoryBean != null
            && System.currentTimeMillis() - cacheCategoryBean.cacheTime
            < TimeUnit.MINUTES.toMillis(30)
        ) {
            // Rings are read back from the local database by the cached ids, so any id with no
            // stored row is dropped, and the order comes from the descending RingId sort rather
            // than from the cache.
            val queryBuilder = DaoHolder.getInstance().session.ringDao.queryBuilder()
            queryBuilder
                .where(RingDao.Properties.RingId.`in`(cacheCategoryBean.ringIds))
            queryBuilder.orderDesc(RingDao.Properties.RingId)
            ringList.addAll(queryBuilder.list())
            loadingLayout.visibility = View.GONE
            titleLayout.visibility = View.VISIBLE
            // Restoring page and limit lets the next scroll-triggered fetch continue after the
            // cached pages instead of repeating page 0.
            currentPage = cacheCategoryBean.page
            maxRingNumber = cacheCategoryBean.maxNumber
        } else {
            //开始加载
            ringList.clear()
            loadingLayout.visibility = View.VISIBLE
            titleLayout.visibility = View.GONE
            // The uncached path starts at page 0 with the loading view shown and the title hidden
            // until a handler reacts to the result.
            currentPage = 0
            loadNextPage()
        }
        val gate = PlanCatchGate.INSTANCE_C
        val lastShowTime = PrefsManager.getInstance()
            .getLong("KEY_LAST_SHOW_CATALOG", 0)
        // The entry ad is only configured and shown once the time since the stored
        // KEY_LAST_SHOW_CATALOG timestamp reaches an interval defined elsewhere; with no stored
        // value the default 0 makes the difference the full current time.
        if (System.currentTimeMillis() - lastShowTime >= com.android.billingclient.api.o000Oo0_2.Oooo0o0) {
            catalogAdHelper = AdLoadRequest()
            catalogAdHelper!!.configureWithClose(
                "enter_catalog",
                AD_POSITION.ENTER_CATALOG,
                FailureFallbackAction(gate),
                com.applovin.exoplayer2.d.OooO0o_2.OooO0oo
            )
            // Posts a task on the main handler 2000 ms after the ad request is set up.
            com.quarolor.fantasy.today.common.BaseApplication.mainHandler.postDelayed(
                com.renlarix.sdk.internal.OooO00o_2(this, 3),
                (1000 * 2).toLong()
            )
            FullAdManager.showFullAd(
                this,
                catalogAdHelper!!,
                OooO0OO_2.OooOO0O,
                ConditionalAction(0)
            )
        }
    }

    /**
     * Synchronized on the activity together with the volatile flag, so two callers cannot both
     * pass the check and start two fetches.
     */
    @Synchronized
    fun loadNextPage() {
        errorLayout?.setVisibility(View.GONE)
        ringRecyclerView!!.isEnabled = false
        // Once the end marker is showing, or while a page is still loading, nothing is fetched.
        // Calling this still hides the error view and disables the list.
        if (loadMore.text != getResources().getString(R.string.candy_ring) && !isLoadingPage) {
            isLoadingPage = true
            // A new repository is created per call; doFinally clears the loading flag on success,
            // error or disposal, so a later call can fetch again.
            val repository = MainRepository()
            pageDisposable = repository
                .fetchCategoryRing(categoryId, currentPage)
                .doFinally { isLoadingPage = false }
                .subscribe(
                    CategoryLoadHandler(this),
                    CategoryErrorHandler(this),
                    Functions.EMPTY_ACTION
                )
        }
    }

    /**
     * The list is cached even when it is empty, and the EventBus registration and pending fetch
     * are released before super.onDestroy so no callbacks reach a destroyed activity.
     */
    override fun onDestroy() {
        FullAdManager.destroyState(catalogAdHelper)
        CategoryCache.cacheCategory(ringList, currentPage, maxRingNumber, categoryId)
        EventBus.getDefault().unregister(this)
        pageDisposable?.dispose()
        PlaybackController.stopPlayback(this)
        releaseBilling(this)
        super.onDestroy()
    }

    override fun getStatusBarColor(): Int = Color.parseColor("#2B2B58")

    override fun isImmersiveStatusBar(): Boolean = false

    /**
     * A single-slot array shared by reference with the adapter, so both read and write the same
     * element.
     */
    @JvmField val pendingActions: Array<Action0?> = arrayOfNulls<Action0>(1)

    /**
     * Registered as a property initializer, which runs during construction and so before the
     * activity starts, as registerForActivityResult requires.
     */
    @JvmField
    var startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        object : ActivityResultCallback<ActivityResult?> {
            override fun onActivityResult(result: ActivityResult?) {
                var notificationGranted = true
                // POST_NOTIFICATIONS only exists as a runtime permission from Android 13 onward;
                // on older versions the check is skipped and the action runs whenever one is set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationGranted =
                        ContextCompat.checkSelfPermission(
                            this@CategoryContent2Activity,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                }

                if (notificationGranted) {
                    notificationPermissionAction?.call()
                }
            }
        })

    @JvmField
    var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this) as ActivityResultCallback<Boolean>
    )

    /**
     * Replaces only the first row whose ringId matches the event's ring and redraws that one
     * position; event.ring must be non-null or the comparison throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingUpdateListener(event: RingUpdateEvent) {
        if (!::categoryContentAdapter.isInitialized) {
            return
        }
        for (index in categoryContentAdapter.data.indices) {
            if ((categoryContentAdapter.data[index] as Ring).ringId == event.ring!!.ringId) {
                categoryContentAdapter.data[index] = event.ring
                categoryContentAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Progress updates are passed straight to the adapter, but only once it has been created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingUpdatePlayProgressListener(event: RingUpdatePlayProgressEvent?) {
        if (::categoryContentAdapter.isInitialized) {
            categoryContentAdapter.onPlayProgressUpdate(event)
        }
    }
}
