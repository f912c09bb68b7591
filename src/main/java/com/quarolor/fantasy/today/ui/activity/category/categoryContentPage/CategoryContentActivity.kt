/*
 * Shows the ringtones of one category in a list under a collapsing header, filled either from a
 * cached snapshot under 30 minutes old or from paged network fetches. initViews reads the category
 * id and title from the launch intent, wires views, listeners and result launchers, then either
 * restores the cached rings or starts the first page load. A scroll listener decides what the
 * footer text says and calls loadMoreRings when the list bottom is reached. loadMoreRings blocks
 * overlapping requests with isLoadingPage, and onDestroy writes rings, page and limit back to the
 * cache. EventBus subscriptions swap updated rings into the adapter and forward play progress.
 */
package com.quarolor.fantasy.today.ui.activity.category.categoryContentPage

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.background2.CategoryCache
import app.ring.ui.CategoryActionResultListener
import app.ring.ui.CategoryAppBarListener
import app.ring.ui.CategoryBackClickListener
import app.ring.ui.RingListAdapter
import app.ring.ui.CategoryMultiClickListener
import app.ring.ui.CategoryPermissionResultListener
import app.ring.ui.JsonErrorReportCallback
import com.applovin.exoplayer2.extractor.ts.CategoryResultHandler
import com.bumptech.glide.Glide
import com.github.dranorix.utils.ScreenUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ironsource.sdk.mediation.R
import com.quarolor.fantasy.today.common.BaseBillingActivity
import com.quarolor.fantasy.today.event.RingUpdateEvent
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent
import com.quarolor.fantasy.today.greendao.Ring
import com.quarolor.fantasy.today.greendao.RingDao
import com.quarolor.fantasy.today.statistics.utils.action.Action0
import app.fullscreenintent.ContactRingtoneContract
import app.fullscreenintent.WriteSettingsContract
import app.dao.DaoHolder
import app.dao.RingRepository
import org.greenrobot.eventbus.EventBus
import app.common.ResultHelper
import app.ui.callbacks.ActionDispatcher
import ads.stats.report.NavigationClickListener
import app.playback.PlaybackController
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.disposables.Disposable
import app.repository.MainRepository
import app.ads.loader.CategoryContentTouchListener
import java.io.Serializable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CategoryContentActivity : BaseBillingActivity() {
    companion object {

        const val INITIAL_PAGE = 0

        @JvmStatic
        fun launch(context: Context, ringList: List<Ring>, categoryName: String, categoryId: Long) {
            val intent = Intent(context, CategoryContentActivity::class.java)
            intent.putExtra("RING_LIST_DATA", ringList as Serializable)
            intent.putExtra("PAGE_TITLE", categoryName)
            intent.putExtra("CATEGORY_ID", categoryId)
            context.startActivity(intent)
        }
    }

    lateinit var ringRecyclerView: RecyclerView
    /**
     * initViews overwrites this on both cache paths, with the cached page or INITIAL_PAGE, so the
     * starting value 2 is replaced before any load.
     */
    @JvmField var currentPage: Int = 2
    lateinit var categoryLayoutImg: ImageView
    lateinit var categoryTitle: TextView
    lateinit var categoryDetail: TextView
    lateinit var loadingLayout: View
    @JvmField var errorLayout: View? = null
    lateinit var backButton: ImageView
    lateinit var containTitleText: TextView
    /**
     * currentScrollY and previousScrollY are set by the scroll listener to the running vertical
     * scroll total after and before each scroll event.
     */
    @JvmField var currentScrollY = 0
    @JvmField var previousScrollY = 0
    /**
     * The list handed to the adapter; the cache path appends to it, the fetch path starts by
     * clearing it, and onDestroy saves it.
     */
    @JvmField var rings: ArrayList<Ring> = arrayListOf()
    @JvmField var ringItems: List<Ring> = ArrayList()
    @JvmField var categoryId: Long = 0
    /**
     * Upper bound on rings; once rings.size reaches it, the footer switches to the end text and no
     * further page is requested. Stays Int.MAX_VALUE until the cache path sets it.
     */
    @JvmField var maxRingCount = Int.MAX_VALUE
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * One-slot mutable holder shared with the adapter, so both sides see the same stored action.
     */
    @JvmField val pendingActions = arrayOfNulls<Action0>(1)
    var ringLauncher: ActivityResultLauncher<Ring>? = null
    @JvmField var voidLauncher: ActivityResultLauncher<Void>? = null
    lateinit var categoryContentAdapter: RingListAdapter
    lateinit var loadMoreText: TextView
    lateinit var scrollToTopButton: ImageView
    @JvmField var hideAnimation: Animation? = null
    @JvmField var showAnimation: Animation? = null
    lateinit var contentLayout: View
    lateinit var retryButton: View
    lateinit var titleLayout: View
    lateinit var appBarLayout: View
    lateinit var tiktokTitleView: View
    /**
     * Set before a request and cleared in doFinally, so scroll events that fire while a page is in
     * flight return early instead of starting a second fetch.
     */
    @Volatile private var isLoadingPage = false
    /**
     * Kept so onDestroy can dispose an in-flight fetch.
     */
    private var pageDisposable: Disposable? = null

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED, so the
     * three launchers must be created in this early callback for the adapter to be able to use
     * them.
     */
    override fun getLayoutResId(): Int {
        voidLauncher =
            registerForActivityResult(WriteSettingsContract(), CategoryActionResultListener(this) as ActivityResultCallback<Void>)
        permissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                CategoryPermissionResultListener(this) as ActivityResultCallback<Map<String, Boolean>>
            )
        ringLauncher =
            registerForActivityResult(ContactRingtoneContract(), JsonErrorReportCallback.INSTANCE as ActivityResultCallback<Void>)
        return 2131558439
    }

    override fun getStatusBarColor(): Int {
        return Color.parseColor("#2B2B58")
    }

    override fun isImmersiveStatusBar(): Boolean {
        return false  //是否沉浸式效果
    }


    override fun initViews() {
        backButton = findViewById(R.id.back)
        ringRecyclerView = findViewById(R.id.categoryContentRecyclerView)
        // Turning off change animations makes notifyItemChanged redraw a row in place instead of
        // cross-fading; the cast throws if the animator is not a DefaultItemAnimator.
        val ringItemAnimator = ringRecyclerView.itemAnimator
        (ringItemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        containTitleText = findViewById(R.id.containTitle)
        scrollToTopButton = findViewById(R.id.scrollTo0)
        tiktokTitleView = findViewById(R.id.tiktokTitle)
        contentLayout = findViewById(R.id.contentLayout)
        val collapsingToolbarLayout =
            findViewById<CollapsingToolbarLayout>(R.id.ringCollapsingToolbarLayout)
        categoryLayoutImg = findViewById(R.id.categoryLayoutImg)
        categoryTitle = findViewById(R.id.categoryTitle)
        categoryDetail = findViewById(R.id.categoryDetail)
        loadingLayout = findViewById(R.id.loadingLayout)
        errorLayout = findViewById(R.id.errorLayout)
        titleLayout = findViewById(R.id.title_layout)
        retryButton = findViewById(R.id.btnTry)
        retryButton.setOnClickListener(CategoryBackClickListener(this))
        appBarLayout = findViewById(R.id.categoryAppBar)
        val categoryAppBarLayout =
            findViewById<AppBarLayout>(R.id.categoryAppBar)
        categoryAppBarLayout.addOnOffsetChangedListener(CategoryAppBarListener(this))
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CategoryResultHandler.INSTANCE as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
        backButton.setOnClickListener(
            CategoryMultiClickListener(
                this,
                0
            )
        )


        val manager = LinearLayoutManager(this)
        ringRecyclerView.layoutManager = manager

        // With no extras this block is skipped, so categoryId stays 0 and the header image and
        // title stay unset.
        val extras = intent.extras
        if (extras != null) {
            val title = extras.getString("PAGE_TITLE")
            // A missing id gives -1, and the scroll listener only loads more pages when categoryId
            // is 0 or above.
            val categoryId = extras.getLong("CATEGORY_ID", -1L)
            if (title != null) {
                containTitleText.text = title
                categoryTitle.text = title
            } else {
                containTitleText.text = ""
                categoryTitle.text = ""
            }
            this.categoryId = categoryId
            val category = RingRepository.getCategoryById(categoryId)
            // An unknown category finishes the activity and returns before the adapter, EventBus
            // registration and scroll listener are set up.
            if (category != null) {
                RingRepository.getRingsByCategoryName(category.categoryName)
            } else {
                finish()
                return
            }
            Glide.with(this)
                .load(category.categoryImg).into(categoryLayoutImg)
        }

        val fragmentActivity = this
        val ringList = rings

        categoryContentAdapter = RingListAdapter(
            fragmentActivity,
            ringList,
            permissionLauncher,
            ringLauncher,
            pendingActions
        )
        ringRecyclerView.adapter = categoryContentAdapter
        val itemAnimator = ringRecyclerView.itemAnimator
        (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Footer built in code, full screen width and centred with 5dp above and 20dp below. Its
        // text switches between a loading string and the string with id 2131886598; loadMoreRings
        // treats the latter as the end marker and refuses to fetch while it is shown.
        loadMoreText = TextView(this)
        loadMoreText.text = resources.getString(2131886482)
        loadMoreText.setTextColor(resources.getColor(R.color.white))
        loadMoreText.setWidth(resources.displayMetrics.widthPixels)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, ScreenUtils.dp2px(this, 5f), 0, ScreenUtils.dp2px(this, 20f))
        layoutParams.gravity = Gravity.CENTER
        loadMoreText.gravity = Gravity.CENTER
        loadMoreText.layoutParams = layoutParams
        categoryContentAdapter.addFooterView(loadMoreText, -1, StaggeredGridLayoutManager.VERTICAL)
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.title_show)
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.title_hide)
        // When the show animation ends the scroll-to-top button becomes visible; when the hide
        // animation ends it becomes GONE.
        showAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                scrollToTopButton.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        hideAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                scrollToTopButton.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        EventBus.getDefault().register(this)
        scrollToTopButton.setOnClickListener(
            NavigationClickListener(
                this,
                1
            )
        )
        ringRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var cumulativeScrollY = 0
            // The second parameter is the horizontal delta and the third the vertical delta in
            // pixels.
            override fun onScrolled(recyclerView: RecyclerView, newState: Int, y: Int) {
                super.onScrolled(recyclerView, newState, y)
                // Running total: with a previous total of 300 and dy of 50, previousScrollY
                // becomes 300 and currentScrollY 350.
                val scrollDy = y + cumulativeScrollY
                previousScrollY = cumulativeScrollY
                currentScrollY = scrollDy
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                val totalRange = recyclerView.computeVerticalScrollRange()
                // Bottom is reached when offset plus visible extent covers the whole range, e.g.
                // offset 1200 and extent 800 against a range of 2000.
                if (scrollOffset + recyclerView.computeVerticalScrollExtent() >= totalRange) {
                    if (loadMoreText.visibility != View.VISIBLE) {
                        loadMoreText.visibility = View.VISIBLE
                    }
                    // Limit reached, so the footer shows the end text and loadMoreRings is not
                    // called.
                    if (rings.size >= maxRingCount) {
                        if (loadMoreText.text != getString(2131886598)) {
                            loadMoreText.text = getString(2131886598)
                        }
                    } else {
                        // A page is requested only when the footer is actually on screen and the
                        // category id is valid; otherwise the end text is shown.
                        if (loadMoreText.isShown && categoryId >= 0) {
                            loadMoreRings()
                        } else if (loadMoreText.isShown) {
                            if (loadMoreText.text != getString(2131886598)) {
                                loadMoreText.text = getString(2131886598)
                            }
                        }
                    }
                } else {
                    if (loadMoreText.visibility == View.VISIBLE) {
                        loadMoreText.visibility = View.INVISIBLE
                    }
                }
                // Within the first 2000 pixels, a scroll upward (the old total larger than the
                // new) hides the scroll-to-top button.
                if (currentScrollY <= 2000) {
                    if (cumulativeScrollY > scrollDy) {
                        scrollToTopButton.visibility = View.GONE
                    }
                }
                // A visible footer with fewer than 10 adapter items means the list is short, so
                // the end text is set. A hidden footer resets the text to the loading string,
                // which lifts the end marker that loadMoreRings checks.
                if (!loadMoreText.isShown || categoryContentAdapter.itemCount >= 10) {
                    if (!loadMoreText.isShown) {
                        if (loadMoreText.text != getString(2131886482)) {
                            loadMoreText.text = getString(2131886482)
                        }
                    }
                } else {
                    if (loadMoreText.text != getString(2131886598)) {
                        loadMoreText.text = getString(2131886598)
                    }
                }
                // Stores the total for the next event's delta.
                cumulativeScrollY = scrollDy
            }
        })
        ringRecyclerView.setOnTouchListener(CategoryContentTouchListener(this, 1))
        val category = CategoryCache.getCachedCategory(categoryId)
        // Cached rings are reused for 30 minutes
        if (category != null && System.currentTimeMillis() - category.cacheTime < TimeUnit.MINUTES.toMillis(
                30
            )
        ) {
            // Loads the rings whose ids were cached and appends them ordered by ringId descending,
            // regardless of the order stored in ringIds.
            DaoHolder.getInstance().session.ringDao.queryBuilder().run {
                where(RingDao.Properties.RingId.`in`(category.ringIds))
                orderDesc(RingDao.Properties.RingId)
            }.run {
                rings.addAll(this.list())
            }
            loadingLayout.visibility = View.GONE
            titleLayout.visibility = View.VISIBLE
            currentPage = category.page
            maxRingCount = category.maxNumber
            // Header shows the total count followed by a label string, e.g. "42 " plus the label.
            val s = maxRingCount.toString() + " " + resources.getString(2131886654)
            categoryDetail.text = s
        } else {
            // No fresh cache: clear the list, show the loading view, hide the title and fetch from
            // INITIAL_PAGE.
            rings.clear()
            loadingLayout.visibility = View.VISIBLE
            titleLayout.visibility = View.GONE
            currentPage = INITIAL_PAGE
            this.loadMoreRings()
        }
    }


    /**
     * Synchronized on the activity. The error view is hidden and the list disabled even when one
     * of the early returns below is taken.
     */
    @Synchronized
    fun loadMoreRings() {
        if (errorLayout != null) {
            errorLayout!!.visibility = View.GONE
        }
        ringRecyclerView.isEnabled = false
        if (loadMoreText.text == getString(2131886598)) {
            return
        }
        if (isLoadingPage) {
            return
        }
        isLoadingPage = true
        val repository = MainRepository()
        // doFinally clears isLoadingPage on success, error or dispose. Results go to
        // ActionDispatcher and errors to ResultHelper, both built with code 2.
        pageDisposable = repository.fetchCategoryRing(categoryId, currentPage).doFinally { isLoadingPage = false }.subscribe(
            ActionDispatcher(this, 2),  // 服务端返回结果，解析处理结果
            ResultHelper(this, 2),  // 捕获异常
            Functions.EMPTY_ACTION // 无操作
        )
    }


    override fun onDestroy() {
        // The cache is written first, while rings, currentPage and maxRingCount still hold this
        // screen's state, so a reopen within 30 minutes restores them.
        CategoryCache.cacheCategory(rings, currentPage, maxRingCount, categoryId)
        EventBus.getDefault().unregister(this)
        // Disposing runs doFinally and drops any result that arrives after destruction.
        pageDisposable?.dispose()
        PlaybackController.stopPlayback(this)

        releaseBilling(this)

        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingUpdateListener(event: RingUpdateEvent) { // 更新列表中的铃声
        // Guards against an event arriving before the adapter is assigned.
        if (::categoryContentAdapter.isInitialized) {
            val existingRings = categoryContentAdapter.data
            var i = 0
            val len = existingRings.size
            // Replaces only the first adapter item with a matching ringId and refreshes that
            // single row; no match means no change. The cast throws if an item is not a Ring.
            while (i < len) {
                val ring = existingRings[i] as Ring
                if (ring.ringId == event.ring.ringId) {
                    existingRings[i] = event.ring
                    categoryContentAdapter.notifyItemChanged(i)
                    break
                }
                i++
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRingUpdatePlayProgressListener(event: RingUpdatePlayProgressEvent?) {
        if (::categoryContentAdapter.isInitialized) {
            // The event may be null and is passed to the adapter unchanged.
            categoryContentAdapter.onPlayProgressUpdate(event)
        }
    }


}
