/*
 * A stateless singleton result callback that discards its Void result, plus a static helper that
 * passes a new b2 built from a JSONException to the handler's a method.
 */
package app.ring.ui;

import androidx.activity.result.ActivityResultCallback;

import com.inmobi.media.b2;
import com.inmobi.media.o5;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;

import org.json.JSONException;

public final class JsonErrorReportCallback implements ActivityResultCallback {
    /**
     * One shared instance is enough because the callback keeps no state.
     */
    public static final JsonErrorReportCallback INSTANCE = new JsonErrorReportCallback();

    public static void reportJsonError(JSONException jSONException, o5 handler) {
        handler.a(new b2(jSONException));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        Void result = (Void) obj;
        int i = CategoryContentActivity.INITIAL_PAGE;
    }
}
