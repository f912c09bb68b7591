/*
 * A Runnable that wraps one target object and, on run(), performs one of five actions picked by a
 * type code: initializer work on a Context, an m1 call, a web view re-attach on a
 * TestSuiteActivity, a MraidAdRenderer call, or, for any other code, an MRAIDView call. The caller
 * must pass a target whose class matches the type, or the cast in run() throws ClassCastException.
 * Only the TestSuiteActivity case has logic of its own; the others delegate to a static method.
 */
package androidx.profileinstaller;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.inmobi.media.m1;
import com.ironsource.ld;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.renlarix.sdk.mraid.MraidAdRenderer;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class OooOO0_2 implements Runnable {
    // Selects which action run() performs
    public final int OooO0oO;
    public final Object OooO0oo;

    /**
     * The target comes first and the type second; for example, (activity, 2) selects the web view
     * case.
     */
    public OooOO0_2(Object target, int type) {
        this.OooO0oO = type;
        this.OooO0oo = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oO) {
            case 0:
                ProfileInstallerInitializer.OooO0O0((Context) this.OooO0oo);
                return;
            case 1:
                m1.g((m1) this.OooO0oo);
                return;
            case 2:
                TestSuiteActivity testSuiteActivity = (TestSuiteActivity) this.OooO0oo;
                int i = TestSuiteActivity.OooOO0;
                // A null activity throws here, before any of its fields is read.
                Intrinsics.checkNotNullParameter(testSuiteActivity, "this$0");
                ld wrapper = testSuiteActivity.OooO0oo;
                // Each field is re-read and null-checked before use, and a null field throws
                // UninitializedPropertyAccessException naming it, so an unset wrapper or container
                // aborts the run.
                if (wrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                    throw null;
                }
                // Re-attach the web view to the container when it has no parent
                if (wrapper.c().getParent() == null) {
                    ViewGroup container = testSuiteActivity.OooO0oO;
                    if (container == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    ld wrapper2 = testSuiteActivity.OooO0oo;
                    if (wrapper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // Removes the wrapper's d() view before adding c(), so the container swaps d()
                    // for c() rather than keeping both.
                    container.removeView(wrapper2.d());
                    ViewGroup container2 = testSuiteActivity.OooO0oO;
                    if (container2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContainer");
                        throw null;
                    }
                    ld wrapper3 = testSuiteActivity.OooO0oo;
                    if (wrapper3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // The layout parameters come from the activity's OooO00o().
                    container2.addView(wrapper3.c(), testSuiteActivity.OooO00o());
                    ld wrapper4 = testSuiteActivity.OooO0oo;
                    if (wrapper4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebViewWrapper");
                        throw null;
                    }
                    // b() runs only after c() has been attached.
                    wrapper4.b();
                    return;
                }
                // When c() already has a parent, nothing changes.
                return;
            case 3:
                MraidAdRenderer.OooO0oo((MraidAdRenderer) this.OooO0oo);
                return;
            default:
                MRAIDView.OooO0oo((MRAIDView) this.OooO0oo);
                return;
        }
    }
}
