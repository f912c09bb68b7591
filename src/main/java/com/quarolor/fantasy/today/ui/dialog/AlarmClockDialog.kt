package com.quarolor.fantasy.today.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.quarolor.fantasy.today.greendao.AlarmClock
import app.binding.ImageLabelBinding
import app.screen.ScreenSize

/**
 * Tapping the icon or the label only runs callback and never dismisses the dialog. A null callback
 * makes both taps do nothing.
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

        binding.icon.setOnClickListener {
            callback?.invoke()
        }

        binding.label.setOnClickListener {
            callback?.invoke()
        }
    }

    companion object{

        const val DEFAULT_VALUE = 0
    }
}
