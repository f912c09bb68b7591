/*
 * RingListFragment counterpart of the permission-result handler. The returned map goes to
 * PermissionBottomDialog.handlePermissionResult together with the fragment's activity,
 * noInputLauncher and actions array.
 */
package app.ringtone.category;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final RingListFragment owner;

    public PermissionResultCallback(RingListFragment fragment){
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RingListFragment fragment = this.owner;
        Map map = (Map) obj;
        int i = RingListFragment.INITIAL_VALUE;
        // getActivity() returns null once the fragment is detached, and that null is passed on
        // unchanged.
        PermissionBottomDialog.handlePermissionResult(fragment.getActivity(), map, fragment.noInputLauncher, fragment.actions);
    }
}
