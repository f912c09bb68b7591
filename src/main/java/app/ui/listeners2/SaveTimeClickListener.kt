/*
 * On confirm, saves the picker's current selection under "last_save_time_type" in preferences,
 * then dismisses the CustomItemDialog when one was given.
 */
package app.ui.listeners2

import app.background2.PrefsManager
import app.wallpaper.preview.PickerDialog
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog

class SaveTimeClickListener(private val owner: PickerDialog, val dialog: CustomItemDialog?) :
    PickerDialog.ConfirmListener {
    override fun onConfirm() {
        val minute: String = owner.pickerView.select
        PrefsManager.getInstance().putString("last_save_time_type", minute)
        dialog?.dismiss()
    }
}
