/*
 * Lets the user toggle seven flags in a grid and hands the array back through resultAction. Init
 * marks the flags that are already set. Each item click flips one entry and redraws all seven
 * icons. A tap on either the title or the subtitle passes the current array to resultAction.call.
 * The caller's array is changed in place, so the caller sees every toggle even before a result is
 * delivered.
 */
package com.quarolor.fantasy.today.ui.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import app.binding.IconGridBinding
import app.screen.ScreenSize

class WeekdaySelectDialog(mContext: Context, @JvmField var selected: BooleanArray, @JvmField var resultAction: Action1<BooleanArray>) : Dialog(mContext) {

    private val binding: IconGridBinding = IconGridBinding.inflate(LayoutInflater.from(mContext))

    init {
        setContentView(binding.root)
        // 获取屏幕尺寸
        val display = window?.windowManager?.defaultDisplay
        val metrics = DisplayMetrics()
        display?.getRealMetrics(metrics)

        // 设置对话框宽度为屏幕宽度的一定比例
        val params: WindowManager.LayoutParams? = window?.attributes
        // Width is 0.8666 of ScreenSize.width, so a 1080-pixel screen gives (1080 *
        // 0.8666).toInt() = 935 pixels.
        params?.width = (ScreenSize.width * 0.8666).toInt()

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT // 可以设置为具体值或WRAP_CONTENT等
        window?.attributes = params

        // 设置对话框在屏幕中央显示
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // 2131689493: 选中图标, 2131689492: 未选中图标
        for (i in 0 until 7) {
            if (selected[i]) {
                // Index-to-view mapping does not follow the view names: index 0 is iconTwo, 4 is
                // iconOne and 6 (the else branch) is iconFour. The click handlers and
                // updateCheckIcons use the same mapping.
                when (i) {
                    0 -> binding.iconTwo.setImageResource(2131689493)
                    1 -> binding.iconSix.setImageResource(2131689493)
                    2 -> binding.iconSeven.setImageResource(2131689493)
                    3 -> binding.iconFive.setImageResource(2131689493)
                    4 -> binding.iconOne.setImageResource(2131689493)
                    5 -> binding.iconThree.setImageResource(2131689493)
                    else -> binding.iconFour.setImageResource(2131689493)
                }
            }
        }

        // Each handler flips one entry, so a true selected[0] becomes false, then repaints every
        // icon.
        binding.itemTwo.setOnClickListener {
            selected[0] = !selected[0]
            updateCheckIcons()
        }
        binding.itemSix.setOnClickListener {
            selected[1] = !selected[1]
            updateCheckIcons()
        }
        binding.itemSeven.setOnClickListener {
            selected[2] = !selected[2]
            updateCheckIcons()
        }
        binding.itemFive.setOnClickListener {
            selected[3] = !selected[3]
            updateCheckIcons()
        }
        binding.itemOne.setOnClickListener {
            selected[4] = !selected[4]
            updateCheckIcons()
        }
        binding.itemThree.setOnClickListener {
            selected[5] = !selected[5]
            updateCheckIcons()
        }
        binding.itemFour.setOnClickListener {
            selected[6] = !selected[6]
            updateCheckIcons()
        }

        // Both texts pass the same array reference, so the receiver gets the live state.
        binding.titleText.setOnClickListener {
            resultAction.call(selected)
        }

        binding.subtitleText.setOnClickListener {
            resultAction.call(selected)
        }
    }

    /**
     * Sets every icon from the array, which also resets icons that init left untouched.
     */
    fun updateCheckIcons(){
        binding.iconTwo.setImageResource(if (selected[0]) 2131689493 else 2131689492)
        binding.iconSix.setImageResource(if (selected[1]) 2131689493 else 2131689492)
        binding.iconSeven.setImageResource(if (selected[2]) 2131689493 else 2131689492)
        binding.iconFive.setImageResource(if (selected[3]) 2131689493 else 2131689492)
        binding.iconOne.setImageResource(if (selected[4]) 2131689493 else 2131689492)
        binding.iconThree.setImageResource(if (selected[5]) 2131689493 else 2131689492)
        binding.iconFour.setImageResource(if (selected[6]) 2131689493 else 2131689492)
    }

    companion object{

        const val DEFAULT_VALUE = 0
    }
}
