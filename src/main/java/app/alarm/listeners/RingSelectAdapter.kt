/*
 * Lists Ring items and highlights the ring held in selectRing with a check icon and a white
 * border. All other rows get the unchecked look. A row click goes to a RingSelectClickListener,
 * which receives the adapter, the item and the holder.
 */
package app.alarm.listeners

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.Ring

class RingSelectAdapter(

    data: ArrayList<Ring>

) : BaseQuickAdapter<Ring, BaseViewHolder>(R.layout.item_ring, data) {

    var selectRing : Ring? = null
    var selectIndex: Int = 0;

    /**
     * The first ring starts out selected when the list is non-empty. With an empty list,
     * selectRing stays null and no row is highlighted.
     */
    init {

        if (data.size > 0) {

            selectRing = data[0]
            selectIndex = 0;
        }
    }

    override fun convert(holder: BaseViewHolder, item: Ring) {

        holder.setText(R.id.tv_name, item.ringName)
        // Selection is judged by Ring equality against selectRing, not by index.
        holder.setImageResource(
            R.id.iv_select,
            if (selectRing == item)
                R.drawable.ic_check_select
            else
                R.drawable.ic_check_un
        )
        holder.setBackgroundResource(
            R.id.cl_select,
            if (selectRing == item)
                R.drawable.shape_border_white_16dp
            else
                R.drawable.shape_select_transparent_16dp
        )

        holder.itemView.setOnClickListener(RingSelectClickListener(
            this, item, holder
        ));
    }
}
