/*
 * Binds wallpaper items in one of two modes, chosen once from fromClass. In mode 0 the first
 * position is a clickable placeholder, and the rest are checkable previews. In mode 1 every
 * position is a checkable preview. Check state is read from checkedByTime, keyed by wallpagerId.
 * Each check listener gets this adapter, so it can reach those maps. Previews load through Glide.
 */
package app.ui.listeners2

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolor.fantasy.today.greendao.WallPaper
import app.base.RingBaseAdapter
import java.util.HashMap

class WallpaperAdapter(
    @JvmField val activity: Activity, data: List<WallPaper?>, type: String, fromClass: String
) : RingBaseAdapter<WallPaper?>(data) {

    private val pickerViewType = 1
    /**
     * A missing or null entry counts as unchecked when a row is bound.
     */
    @JvmField val checkedByTime = HashMap<Long, Boolean?>()
    @JvmField val checkedByPaper = HashMap<WallPaper, Boolean>()
    private var layoutMode = -1


    init {
        val isHomePage = "home" == type
        // Any other fromClass gives mode 1, the value of pickerViewType.
        layoutMode = if ("CustomWallpaperActivity" == fromClass) {
            0
        } else {
            1
        }
        // both item types share the same layout
        addItemType(0, 2131558607)
        addItemType(
            1, 2131558607
        )

    }


    override fun convert(helper: BaseViewHolder, item: Any?) {
        val wallPaper = item as WallPaper?
        if (layoutMode == 0) {
            val image = helper.getView<ImageView>(2131362235)
            val customSelectLayout = helper.getView<View>(2131362233)
            val fingerIcon = helper.getView<ImageView>(2131362234)
            val emptyView = helper.getView<View>(2131361909)
            val selectBox = helper.getView<CheckBox>(2131362466)
            // Only the first row becomes the placeholder; its click is dispatched with index 0.
            if (helper.layoutPosition < 1) {
                image.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
                selectBox.visibility = View.GONE
                customSelectLayout.visibility = View.GONE
                fingerIcon.setImageResource(2131689510)
                helper.itemView.setOnClickListener(
                    DispatchClickListener(
                        this, 0
                    )
                )
            } else {
                image.visibility = View.VISIBLE
                emptyView.visibility = View.GONE
                // View holders are recycled, so a row that once held the placeholder would
                // otherwise keep its click listener.
                helper.itemView.setOnClickListener(null)
                // Non-placeholder rows need a non-null item; null throws here.
                Glide.with(context)
                    .load(wallPaper!!.preImage).into(image)
                val checked = checkedByTime[wallPaper.wallpagerId]
                // A wallpagerId missing from the map gives null, so both absent and false entries
                // leave the box unchecked.
                selectBox.isChecked = checked != null && checked == true
                // The selection overlay follows the box, so a reused row never shows another
                // item's overlay.
                if (selectBox.isChecked) {
                    customSelectLayout.visibility = View.VISIBLE
                } else {
                    customSelectLayout.visibility = View.GONE
                }
                selectBox.setOnClickListener(
                    WallpaperCheckClickListener(
                        selectBox, customSelectLayout, this, wallPaper
                    )
                )
            }
        } else if (layoutMode == pickerViewType) {
            val image = helper.getView<ImageView>(2131362235)
            val customSelectLayout = helper.getView<View>(2131362233)
            val fingerIcon = helper.getView<ImageView>(2131362234)
            val emptyView = helper.getView<View>(2131361909)
            val selectBox = helper.getView<CheckBox>(2131362466)
            // This mode has no placeholder, so the empty view is always hidden.
            emptyView.visibility = View.GONE
            Glide.with(context).load(wallPaper!!.preImage)
                .into(image)
            val checked = checkedByTime[wallPaper.wallpagerId]
            selectBox.isChecked = checked != null && checked == true
            if (selectBox.isChecked) {
                customSelectLayout.visibility = View.VISIBLE
            } else {
                customSelectLayout.visibility = View.GONE
            }
            selectBox.setOnClickListener(
                WallpaperCheckListener(
                    selectBox, customSelectLayout, this, wallPaper
                )
            )
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        TimeSelectDialog(context)
    }

}
