/*
 * Adapts one stored object to four callback types, casting it to the class each one needs. invoke
 * hands it, with the event, to a_2.OooO0oo. call(Object) copies a weekday selection into an
 * AlarmAddActivity, and call() passes a MainActivity to MainActivity.onSettingsReturn.
 * onPostMessage forwards a web message to a WebViewBridgeInterface.
 */
package com.applovin.exoplayer2.dispatch;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.WebViewCompat;

import com.applovin.exoplayer2.dispatch.a_2;
import com.applovin.exoplayer2.dispatch.b;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityCallbackAdapter implements p.a_2, Action0, Action1, WebViewCompat.WebMessageListener {
    public final Object id;

    public ActivityCallbackAdapter(Object obj) {
        this.id = obj;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooO0oo((b.a_2) this.id, (b) obj);
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        AlarmAddActivity this$0 = (AlarmAddActivity) this.id;
        boolean[] it = (boolean[]) obj;
        AlarmAddActivity.Companion companion = AlarmAddActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkParameterIsNotNull(it, "it");
        int i = 0;
        // Fills weekDays in order from index 0. Entries past the array's length stay as they were,
        // and an array longer than weekDays throws ArrayIndexOutOfBoundsException before
        // updateWeekText runs.
        for (boolean z : it) {
            this$0.weekDays[i] = z;
            i++;
        }
        this$0.updateWeekText();
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        MainActivity.onSettingsReturn((MainActivity) this.id);
    }

    /**
     * All five arguments reach onHandleInvocation unchanged; nothing is checked or caught here.
     */
    @Override // androidx.webkit.WebViewCompat.WebMessageListener
    public final void onPostMessage(WebView webView, WebMessageCompat webMessageCompat, Uri uri, boolean z, JavaScriptReplyProxy javaScriptReplyProxy) {
        ((WebViewBridgeInterface) this.id).onHandleInvocation(webView, webMessageCompat, uri, z, javaScriptReplyProxy);
    }
}
