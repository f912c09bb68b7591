/*
 * Binds each string in the list to the tv_name TextView of one adapter_text row, replacing
 * whatever text that recycled row showed before.
 */
package app.adapter

import android.widget.TextView
import com.quarolor.fantasy.today.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class TextAdapter(listInt: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_text, listInt) {
    override fun convert(holder: BaseViewHolder, item: String) {


        holder.getView<TextView>(R.id.tv_name).text = item


    }


}
