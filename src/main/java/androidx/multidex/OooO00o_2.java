/*
 * A shared singleton that serves as an activity-result callback, plus a static helper that writes
 * a prefix, a long and a suffix into a StringBuilder.
 */
package androidx.multidex;

import androidx.activity.result.ActivityResultCallback;

import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

public final class OooO00o_2 implements ActivityResultCallback {
    public static final OooO00o_2 OooO0oO = new OooO00o_2();

    /**
     * Appends the three parts in order, so ("n=", 5, ";") adds "n=5;".
     */
    public static void OooO00o(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Void result = (Void) obj;
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
    }
}
