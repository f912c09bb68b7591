/*
 * Builds a dialog that cannot be cancelled, with a close button, a confirm area and two selectable
 * rows, each row paired with a radio button. Each view gets a listener object that receives this
 * dialog, and the dialog keeps the view fields those listeners can reach. Radio1 starts checked.
 */
package app.ui.listeners2

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.RadioButton
import app.ui.feedback.ViewTouchUtils
import app.alarm.listeners.DialogClickListener
import app.alarm.listeners.MultiActionClickListener
import ads.core.state.SwitchClickListener
import com.renlarix.sdk.core.R

class TimeSelectDialog(context: Context): Dialog(context, 2131952002) {
     var closeBtn: View
     var selectLayout1: View
     var selectLayout2: View
     @JvmField var radio1: RadioButton
     @JvmField var radio2: RadioButton
     lateinit var yesLayout: View
     companion object {
        const val DEFAULT_SELECT = 0
    }

    init {
        val view = View.inflate(context, 2131558555, null)
        setContentView(view)
        // Back presses and outside taps do not dismiss the dialog, so it can only close through
        // the wired listeners.
        setCancelable(false)
        // The lookups must follow setContentView: before that they find no views, and the non-null
        // fields would throw.
        closeBtn = findViewById(R.id.closeBtn)
        selectLayout1 = findViewById(2131363038)
        selectLayout2 = findViewById(2131363039)
        radio1 = findViewById(2131362936)
        radio2 = findViewById(2131362937)
        yesLayout = findViewById(2131363343)
        closeBtn.setOnClickListener(MultiClickListener(this, DEFAULT_SELECT))
        ViewTouchUtils.setTouchListener(yesLayout)
        yesLayout.setOnClickListener(MultiActionClickListener(this, 1))
        radio1.setOnCheckedChangeListener(RadioTwoCheckListener(this))
        radio2.setOnCheckedChangeListener(RadioOneCheckListener(this))
        selectLayout1.setOnClickListener(DialogClickListener(this, 1))
        selectLayout2.setOnClickListener(SwitchClickListener(this, 1))
        // This is set after the listeners are attached, so radio1's change listener already runs
        // once during construction.
        radio1.isChecked = true
    }
 


}
