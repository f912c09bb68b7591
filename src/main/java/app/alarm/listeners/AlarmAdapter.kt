/*
 * Binds each AlarmClock to an item_alarm row. It turns the alarm's stored time of day into an hour
 * and a minute, picks a day or night background and an open or hidden icon, and fills in the
 * repeat days, name and note. Click handling goes to listener objects that are given this adapter
 * and the item, so they can act on the adapter's data.
 */
package app.alarm.listeners

import android.view.View
import app.background2.WeekRepeatUtils
import com.android.billingclient.api.o000OO0O_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.AlarmClock
import java.util.Calendar

class AlarmAdapter(

    data: ArrayList<AlarmClock>,
    val onToggle: (AlarmClock) -> Unit,
    val onDelete: (AlarmClock) -> Unit

) : BaseQuickAdapter<AlarmClock, BaseViewHolder>(R.layout.item_alarm, data) {

    /**
     * One Calendar is shared by every bind, and each call to convert overwrites its fields, so
     * binding has to stay on one thread.
     */
    val calendar: Calendar = Calendar.getInstance()

    override fun convert(holder: BaseViewHolder, item: AlarmClock) {

        // The alarm's dayTime is added to a base value derived from the current time, and the sum
        // is read back as an hour and a minute on the clock.
        val offset = o000OO0O_2.OooO0oO(System.currentTimeMillis())

        calendar.timeInMillis = offset + item.dayTime
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Hours 6 through 18 inclusive get the day image. For example, 18:59 counts as day, while
        // 19:00 and 05:59 count as night.
        if (hour in 6..18) {

            holder.setImageResource(R.id.iv_day_night, R.drawable.ic_bg_item_day)
        } else {

            holder.setImageResource(R.id.iv_day_night, R.drawable.ic_bg_item_night)
        }

        holder.setImageResource(
            R.id.iv_open,
            if (item.open) R.drawable.ic_show else R.drawable.ic_hide
        )

        // The hour and minute are zero-padded, so hour 7 and minute 5 show as 07:05.
        val finalTime = String.format("%02d:%02d", hour, minute)
        holder.setText(R.id.tv_time, finalTime)

        val weekFlags = item.reminderWeek
        holder.setText(R.id.tv_week_days, WeekRepeatUtils.formatWeekFlagsFromString(weekFlags))

        holder.setText(R.id.tv_alarm_name, item.alarmName)
        holder.setText(R.id.tv_description, item.alarmNote)

        holder.itemView.setOnClickListener(AlarmItemClickListener(this, item))
        holder.getView<View>(R.id.iv_open).setOnClickListener(AlarmItemSecondaryClickListener(this, item))
        // The more-menu listener also receives the holder, so it can act on this row's position.
        holder.getView<View>(R.id.iv_more).setOnClickListener(ItemMorePopupListener(this, item, holder))
    }
}
