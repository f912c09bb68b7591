/*
 * Shows a three-column grid of the wallpapers returned by RingRepository.getNonVideoWallPapers.
 * For non-VIP users it also fills a toolbar content area with an ad from AdDispatcher when
 * AdFrequencyManager allows one. onActivityCreate builds the views and starts the ad request.
 * releaseViews empties the ad area and destroys nativeAdUtils, both before a new request and on
 * destroy. When mForPoxy is set, onActivityCreate returns right after the superclass call, and
 * releaseViews returns without touching any views.
 */
package com.quarolor.fantasy.today.ui.activity.customWallpaperPage

import ads.model.info.AdDispatcher
import adcache.AdFrequencyManager
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerScreenBinding
import app.dao.RingRepository
import app.ui.listeners2.CollectionAdListener
import app.ui.listeners2.CollectionClickListener
import app.ui.listeners2.CollectionLayoutListener
import app.ui.listeners2.GridSpacingDecoration
import app.ui.listeners2.WallpaperAdapter
import com.google.android.exoplayer2.ui.o000oOoO_2
import com.google.android.exoplayer2.ui.o0OoOo0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils
import com.quarolor.fantasy.today.greendao.WallPaper
import org.apache.commons.base.BaseActivity

class CollectionActivity : BaseActivity() {
    companion object {
        const val defaultFilter = 0
    }

    @JvmField var binding: RecyclerScreenBinding? = null
    @JvmField var mAdapter: WallpaperAdapter? = null
    /**
     * Never assigned in this class; releaseViews destroys whatever instance it holds.
     */
    var nativeAdUtils: BaseNativeUtils? = null
    /**
     * Filled once, before the adapter that receives this list is created.
     */
    val mWallPapers = ArrayList<WallPaper>()

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        super.onActivityCreate(savedInstanceState)
        // Returning here leaves binding and mAdapter null.
        if (mForPoxy) {
            return
        }

        setTheme(2131951667)
        binding = RecyclerScreenBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Makes the status bar transparent, with content laid out behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        if (binding == null) {
            finish()
        }

        binding!!.icon.setOnClickListener(o000oOoO_2(this, 2))
        binding!!.titleText.setOnClickListener(o0OoOo0_2(this, 1))
        binding!!.emptyLayout.setOnClickListener(CollectionClickListener(this, 0))

        //图片
        mWallPapers.addAll(RingRepository.getNonVideoWallPapers())
        mAdapter = WallpaperAdapter(this, mWallPapers, "", "")
        // Three columns, scrolling vertically, not reversed.
        val gridLayoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding!!.itemList.setLayoutManager(gridLayoutManager)
        binding!!.itemList.setAdapter(mAdapter)
        binding!!.itemList.addItemDecoration(GridSpacingDecoration(this))
        binding!!.itemList.viewTreeObserver.addOnGlobalLayoutListener(CollectionLayoutListener(this))

        if (!App.isVip()) {
            binding?.toolbar?.leftPanel?.visibility = View.VISIBLE
            binding?.toolbar?.contentLayout?.visibility = View.VISIBLE
            // Converts 10dp and 4dp to pixels. At a density of 2.0, that gives 20 px side margins
            // and an 8 px bottom margin.
            val retentionTwo = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, App.holder.getApp().resources.displayMetrics).toInt()
            val retentionBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, App.holder.getApp().resources.displayMetrics).toInt()
            // Requires contentLayout's parameters to be LinearLayout.LayoutParams.
            val stateParams = binding?.toolbar?.contentLayout?.layoutParams as LinearLayout.LayoutParams
            stateParams.setMargins(retentionTwo, 0, retentionTwo, retentionBottom)
            binding?.toolbar?.contentLayout?.layoutParams = stateParams

            if (AdFrequencyManager.canShowAd(this, "collection")) {
                // Clears any previous ad view and native ad before a new one is dispatched.
                releaseViews()
                val adDispatcher = AdDispatcher(this, "collection")
                adDispatcher.callback = CollectionAdListener(this)
                adDispatcher.dispatchAds()
            } else {
                // When the frequency check fails, the placement is passed to tryRecordAd instead
                // of loading an ad.
                AdFrequencyManager.tryRecordAd(this, "collection")
            }
        } else {
            // VIP users get no ad panel; contentLayout keeps the visibility set in the layout.
            binding?.toolbar?.leftPanel?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Runs after super.onDestroy; releaseViews does nothing when mForPoxy is set.
        super.onDestroy()
        releaseViews()
    }

    fun releaseViews() {
        if (mForPoxy) {
            return
        }

        binding?.toolbar?.contentLayout?.removeAllViews()
        nativeAdUtils?.onDestroy()
    }
}
