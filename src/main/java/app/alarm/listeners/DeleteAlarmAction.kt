/*
 * Removes one alarm from the adapter's data and notifies the row at the holder's current layout
 * position. Any failure is ignored.
 */
package app.alarm.listeners

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolor.fantasy.today.greendao.AlarmClock

class DeleteAlarmAction(

    val adapter: AlarmAdapter,
    val clock : AlarmClock,
    val holder: BaseViewHolder
) : Function0<Unit> {

    override fun invoke() {

        try {

            adapter.data.remove(clock)
            adapter.notifyItemRemoved(holder.layoutPosition)

        } catch (e: Exception) {

        }
    }
}
