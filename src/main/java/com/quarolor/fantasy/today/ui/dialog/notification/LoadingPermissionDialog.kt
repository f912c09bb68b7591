package com.quarolor.fantasy.today.ui.dialog.notification

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.quarolor.fantasy.today.ui.dialog.LoadingDialog

/**
 * Loading spinner shown while the system settings page opens; it closes itself once the settings
 * page covers the app.
 */
class LoadingPermissionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = LoadingDialog(requireContext())

    override fun onStop() {
        super.onStop()
        dismissAllowingStateLoss()
    }

    fun show(manager: FragmentManager) {
        show(manager, "LoadingPermissionDialog")
    }
}
