/*
 * Activity-result callback shared through one static instance. It casts the incoming object to an
 * ActivityResult, reads its data Intent and discards it, so a launch result has no effect.
 */
package app.ringtone.category;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultNoOpCallback implements ActivityResultCallback {
    public static final ActivityResultNoOpCallback INSTANCE =
            new ActivityResultNoOpCallback();

    @Override
    public final void onActivityResult(Object o) {
        // The cast throws a ClassCastException if this callback is registered with a contract
        // whose output is not an ActivityResult.
        ActivityResult result = (ActivityResult) o;
        result.getData();
    }
}
