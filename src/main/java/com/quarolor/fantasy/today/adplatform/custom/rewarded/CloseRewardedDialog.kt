/*
 * A dialog form of the same give-up/keep prompt, built through Builder. The caller sets keepAction
 * and giveUpAction on the builder, and build() then creates the dialog. Its init inflates the
 * layout and wires each button to its action, passing the dialog itself as the argument. Unlike
 * the activity version, neither button dismisses anything; closing is left to the actions.
 */
package com.quarolor.fantasy.today.adplatform.custom.rewarded

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import com.quarolor.fantasy.today.R

class CloseRewardedDialog private constructor(
    context: Context,
    builder: Builder
) : Dialog(context, R.style.CustomDialog) {

    @JvmField val builder = builder
    private var btnGiveUp: View? = null
    private var btnKeep: View? = null

    init {
        setContentView(R.layout.dialog_close_rewarded)
        btnGiveUp = findViewById(R.id.tv_give_up)
        btnKeep = findViewById<View>(R.id.tv_keep).apply {
            // A null action makes the button do nothing, not even close the dialog.
            setOnClickListener { builder.keepAction?.run { call(this@CloseRewardedDialog) } }
        }
        btnGiveUp!!.setOnClickListener { builder.giveUpAction?.run { call(this@CloseRewardedDialog) } }
        // 设置对话框宽度
        val window = window
        // Set after setContentView so the dialog spans the screen width while its height follows
        // the layout.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    class Builder(val context: Context) {
        @JvmField var keepAction: Action1<CloseRewardedDialog>? = null
        @JvmField var giveUpAction: Action1<CloseRewardedDialog>? = null

        fun build(): CloseRewardedDialog = CloseRewardedDialog(context, this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
