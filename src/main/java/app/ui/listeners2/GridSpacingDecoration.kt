/*
 * Adds 108 dp of bottom space to every item in the last row of a three-column grid sized by the
 * activity's wallpaper list.
 */
package app.ui.listeners2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.dranorix.utils.ScreenUtils
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity

class GridSpacingDecoration(private val activity: CollectionActivity) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows come from integer division by 3: with 8 wallpapers (8-1)/3 = 2, so positions 6 and
        // 7 get the space.
        if (position / 3 == (activity.mWallPapers.size - 1) / 3) {
            outRect.bottom = ScreenUtils.dp2px(activity, 108f)
        }
    }
}
