/*
 * Shows a three-column grid of custom wallpapers and opens a dialog for choosing the change
 * interval and the target screens. The grid's list is built from a blank first entry, an optional
 * wallpaper passed in the launching intent, and a list cached as JSON in preferences. initViews
 * fills the shared wallpapers list, the adapter displays it and onActivityResult appends to it.
 * saveCustomList writes the entries that have an id back to the key initViews reads, after a
 * result arrives and again in finish.
 */
package com.quarolor.fantasy.today.ui.activity.customWallpaperPage

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventLogger
import app.background2.PrefsManager
import app.background2.ScreenHeightUtil
import app.alarm.listeners.ActionClickListener
import app.alarm.listeners.WallpaperDeleteClickListener
import app.ui.feedback.ViewTouchUtils
import app.ui.listeners2.CustomWallpaperClickListener
import app.ui.listeners2.CustomWallpaperClickListener2
import app.ui.listeners2.CustomWallpaperLayoutListener
import app.ui.listeners2.WallpaperAdapter
import app.ui.listeners2.WallpaperTypeSelectListener
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ironsource.sdk.mediation.R
import com.quarolor.fantasy.today.greendao.WallPaper
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import com.quarolor.fantasy.today.ui.dialog.LoadingDialog
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.DialogBean

class CustomWallpaperActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return 2131558442
    }

    override fun isImmersiveStatusBar(): Boolean {
        return true
    }

    companion object {

    }

    lateinit var customWallpaperRecyclerView: RecyclerView
    lateinit var customWallpaperAdapter: WallpaperAdapter
    /**
     * Backs the adapter directly, so any later addition needs a notify call on
     * customWallpaperAdapter to appear in the grid.
     */
    @JvmField val wallpapers: ArrayList<WallPaper> = ArrayList()
    @JvmField val pendingWallpapers = ArrayList<WallPaper>()
    lateinit var back: View
    lateinit var delete: View
    lateinit var more: View

    lateinit var playVideoCardView: View

    lateinit var setBtn: View
    lateinit var tmpLayout: View
    override fun initViews() {

        playVideoCardView = findViewById(R.id.playVideoCardView)
        customWallpaperRecyclerView = findViewById(R.id.customWallpaperRecyclerView)
        setBtn = findViewById(R.id.setBtn)
        delete = findViewById(R.id.delete)
        back = findViewById(R.id.back)
        more = findViewById(R.id.more)
        tmpLayout = findViewById(R.id.tmpLayout)
        // The params object has to be set back on tmpLayout for the full-screen height to take
        // effect.
        val layoutParams = tmpLayout.getLayoutParams()
        layoutParams.height = ScreenHeightUtil.getScreenHeight(this)
        tmpLayout.setLayoutParams(layoutParams)

        ViewTouchUtils.setTouchListener(playVideoCardView)
        playVideoCardView.setOnClickListener(CustomWallpaperClickListener2(this))
        delete.setOnClickListener(WallpaperDeleteClickListener(this, 1))
        back.setOnClickListener(ActionClickListener(this, 1))
        more.setOnClickListener(CustomWallpaperClickListener(this, 0))



        // An entry built with no arguments takes position 0, ahead of the intent wallpaper and the
        // cached ones.
        wallpapers.add(WallPaper())
        val inwallpaper = this.intent.getSerializableExtra("customWallpaper") as WallPaper?
        if (inwallpaper != null) {
            wallpapers.add(inwallpaper)
        }

        var caches = ArrayList<WallPaper>()
        val list = PrefsManager.getInstance().getString("customWallpaperList", null)
        val gon = Gson()
        // The anonymous TypeToken subclass captures the generic List<WallPaper> type, so Gson
        // rebuilds the elements as WallPaper objects rather than generic maps.
        val type = object : TypeToken<List<WallPaper>>() {

        }.type
        if (list != null) {
            caches.addAll(gon.fromJson(list, type))
        }

        // The size is checked before each add, so the list stops growing at 11 entries. With both
        // the blank and the intent entries present, at most 9 cached entries are taken.
        for (cache in caches) if (wallpapers.size <= 10) wallpapers.add(cache)

        // If the extra is missing, calling toString on the null String gives the text "null", and
        // the adapter receives that as its tag.
        val tag = this.intent.getStringExtra("fromWhere").toString()

        customWallpaperAdapter = WallpaperAdapter(this, wallpapers, tag, "CustomWallpaperActivity")
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        customWallpaperRecyclerView.layoutManager = layoutManager
        customWallpaperRecyclerView.setAdapter(customWallpaperAdapter)
        customWallpaperRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(CustomWallpaperLayoutListener(this))

    }


    /**
     * Id-less entries are collected first and removed in a second pass, since removing inside the
     * loop over wallpapers would throw ConcurrentModificationException. The removal works on a
     * copy, so the list the adapter shows keeps every entry.
     */
    fun saveCustomList() {
        // Entries without an id are dropped before the list is stored
        val deletes = ArrayList<WallPaper>()
        for (wallPaper in wallpapers) {
            if (wallPaper.wallpagerId == null) {
                deletes.add(wallPaper)
            }
        }
        val kept = ArrayList(wallpapers)
        for (deleteWallPaper in deletes) {
            kept.remove(deleteWallPaper)
        }

        // Replaces whatever was stored under the key. If no entry has an id, the stored value is
        // an empty JSON array.
        val gson = Gson()
        val cache: String = gson.toJson(kept)
        PrefsManager.getInstance().putString("customWallpaperList", cache)

    }

    fun showChangeDialog() {

        val intervalTime: Long

        // The value must be a number, a space and a unit. The default "1 hour" gives 1 * 60 * 60 *
        // 1000 = 3,600,000 ms, and "30 min" gives 1,800,000 ms. A value with no space, or with a
        // non-numeric first part, throws here.
        val timeString = PrefsManager.getInstance().getString("last_save_time_type", "1 hour")


        val split = timeString.split(" ")
        val tp = split[1].lowercase()
        val isMinit = tp.contains("min", false)
        if (isMinit) {
            intervalTime = split[0].toLong() * 60 * 1000
        } else {
            intervalTime = split[0].toLong() * 60 * 60 * 1000
        }


        // An item starts selected when its lowercased label contains the stored value. The default
        // "0" is contained in none of them, so no item is preselected.
        val wallPaperType = PrefsManager.getInstance().getString("last_save_set_wallpaper_type", "0")
        val hasHome = "Home screen".lowercase()
        val isHomeSelect = hasHome.contains(wallPaperType, false)
        val hasLock = "Lock screen".lowercase()
        val isLockSelect = hasLock.contains(wallPaperType, false)
        val hasAll = "All screens".lowercase()
        val isAllSelect = hasAll.contains(wallPaperType, false)

        EventLogger.logEventWithTwoParams("normal_page", "custom_wallpaper_page", "set", "interaction", "click")
        // Created here but not shown; it is handed to the listener together with the interval in
        // milliseconds.
        val loadingDialog = LoadingDialog(this)
        val dialog = CustomItemDialog.Builder(this)
        // This item displays the raw stored text, such as "1 hour", not the computed intervalTime.
        dialog.addItem(DialogBean(resources.getDrawable(2131689693), "Change wallpaper every", false, false, timeString))
        dialog.addItem(DialogBean(resources.getDrawable(2131689696), "Home screen", false, isHomeSelect, ""))
        dialog.addItem(DialogBean(resources.getDrawable(2131689701), "Lock screen", false, isLockSelect, ""))
        dialog.addItem(DialogBean(resources.getDrawable(2131689699), "All screens", false, isAllSelect, ""))
        dialog.listener = WallpaperTypeSelectListener(this, loadingDialog, intervalTime)

        val show = CustomItemDialog(dialog)
        show.show()
    }


    override fun finish() {
        // Saving before super.finish writes the current list to preferences whenever the screen
        // closes through finish.
        saveCustomList()
        super.finish()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 255 with RESULT_OK and non-null data is handled here; all other
        // results reach only the base class call above.
        if (requestCode == 255) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val customWallpapers = data.getSerializableExtra("customWallpapers") as List<WallPaper>?
                    if (customWallpapers != null) {

                        for (customWallpaper in customWallpapers) {
                            // Uses the same cap as initViews: appending stops once the grid holds
                            // 11 entries, and any further returned wallpapers are left out.
                            if (wallpapers.size <= 10) wallpapers.add(customWallpaper)
                        }

                        customWallpaperAdapter.notifyDataSetChanged()
                    }
                    // Runs even when the extra is absent, rewriting the cache from the current
                    // list.
                    saveCustomList()

                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
