package com.quarolor.fantasy.today.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.quarolor.fantasy.today.greendao.AlarmClock
import app.binding.ImageLabelBinding
import app.alarm.listeners.ActionClickListener
import app.ui.listeners2.CustomWallpaperClickListener
import app.screen.ScreenSize

/**
 * The delete confirmation of an alarm row: the icon closes it; the label deletes the alarm from the
 * database, then runs callback (which takes the row out of the list) and closes it.
 */
class AlarmClockDialog(private val context: Context, @JvmField var clock: AlarmClock, @JvmField var callback: (() -> Unit)?) : Dialog(context) {

    private val binding: ImageLabelBinding = ImageLabelBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // 获取屏幕尺寸
        val display = window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        display?.getRealMetrics(metrics)

        // 设置对话框宽度为屏幕宽度的一定比例
        val params: WindowManager.LayoutParams? = window?.attributes
        // Width is 86.66% of ScreenSize.width, truncated by toInt. For example, 1080 px gives 935
        // px.
        params?.width = (ScreenSize.width * 0.8666).toInt()

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT // 可以设置为具体值或WRAP_CONTENT等
        window?.attributes = params

        // 设置对话框在屏幕中央显示
        window?.setGravity(Gravity.CENTER)
        // A transparent window background removes the default dialog frame, so only the layout's
        // own shape shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.icon.setOnClickListener(ActionClickListener(this, 2))

        binding.label.setOnClickListener(CustomWallpaperClickListener(this, 1))
    }

    companion object{

        const val DEFAULT_VALUE = 0
    }
}
