/*
 * Applies the ring chosen on the sound picker to the alarm add screen. Only result code 35 with an
 * Intent is handled: the chosen id is stored on the activity, then the label shows either Default
 * or the name looked up in the greenDAO Ring table. Every exception on this path is swallowed, so
 * a failed lookup or an unset binding leaves the label unchanged.
 */
package app.alarm.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.PickerDialogBinding;
import app.dao.DaoHolder;

import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.greendao.RingDao;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.greendao.query.QueryBuilder;

public final class AlarmRingResultCallback implements ActivityResultCallback {

    public final AlarmAddActivity activity;

    public AlarmRingResultCallback(AlarmAddActivity alarmAddActivity) {
        this.activity = alarmAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmAddActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activityResult != null) {
            try {
                if (activityResult.getResultCode() == 35) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // A missing choose_ring extra yields -1, which is treated the same as an
                        // explicit choice of the default sound. The id is stored before any
                        // lookup, so the activity keeps it even if the name lookup below fails or
                        // finds nothing.
                        activity.ringtoneId = data.getLongExtra("choose_ring", -1);
                        if (activity.ringtoneId == -1) {
                            PickerDialogBinding binding = activity.binding;
                            if (binding != null) {
                                binding.labelEnd.setText("Default");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            QueryBuilder<Ring> queryBuilder = DaoHolder.getInstance().session.getRingDao().queryBuilder();
                            queryBuilder.where(RingDao.Properties.RingId.eq(Long.valueOf(activity.ringtoneId)));
                            // unique() returns null when no row has this RingId and throws when
                            // several do; the catch below absorbs that throw. Example: id 42
                            // matching one row sets the label to that ring's name.
                            Ring ring = queryBuilder.unique();
                            if (ring != null) {
                                PickerDialogBinding binding2 = activity.binding;
                                if (binding2 != null) {
                                    binding2.labelEnd.setText(ring.getRingName());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                }
            } catch (Exception unused) {
            }
        }
    }
}
