/*
 * Shows a full-screen success popup: a transparent window over an animated view. Construction
 * inflates the layout and sizes the window, show() starts the animation, and a tap on the icon
 * dismisses it. The width comes from the default display's metrics and the height matches the
 * parent, so the popup spans the screen.
 */
package com.quarolor.fantasy.today.ui.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.binding.AnimatedIconBinding

class SubSuccessDialog(context: Context, builder: Builder) : Dialog(context) {

    private val binding = AnimatedIconBinding.inflate(LayoutInflater.from(this.context))

    init {
        setContentView(binding.root)

        // 获取窗口管理器
        val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // 设置弹窗的宽度为屏幕宽度
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = displayMetrics.widthPixels
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT

        window?.attributes = layoutParams

        // 设置弹窗的位置居中显示（可选）
        window?.setGravity(Gravity.CENTER)
        // The transparent background replaces the default dialog frame, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)


        binding.iconImage.setOnClickListener{
            dismiss()
        }

    }

    companion object

    class Builder(val context: Context)

    /**
     * Each call shows the window first, then plays the animation and turns off closing on outside
     * taps, which leaves the icon as the way to close it by touch.
     */
    override fun show() {
        super.show()
        val animationView = binding.animationView.apply {
            addAnimatorListener(object :
                Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        animationView.playAnimation()
        setCanceledOnTouchOutside(false)
    }
}
