/*
 * Implements three single-method interfaces in one stateless final class and exposes four static
 * instances of it; with no fields, every instance behaves identically whichever interface it is
 * reached through.
 */
package app.media4;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.OooO0OO_2;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import com.google.android.exoplayer2.extractor.ExtractorProvider;

// Stateless singletons serving as extractor factory, action and invocation callback invoker.
public final class ExtractorBridge implements
        ExtractorProvider, Action0, IInvocationCallbackInvoker {
  /**
   * The four constants are distinct objects, so only identity comparison tells them apart.
   */
  public static final ExtractorBridge ACTIVITY_HOOK = new ExtractorBridge();
  public static final ExtractorBridge EXTRACTOR_HOOK = new ExtractorBridge();
  public static final ExtractorBridge INVOCATION_HOOK = new ExtractorBridge();
  public static final ExtractorBridge CALLBACK_HOOK = new ExtractorBridge();

  @Override
  public void invokeCallback(Invocation invocation) {
    // Passes the invocation unchanged, with no null check here.
    SharedInstances.OooO00o(invocation);
  }

  @Override
  public void call() {
    // Only reads the current activity; the value is not used.
    MainActivity activity = MainActivity.activityInstance;
  }

  @Override
  public Extractor[] createExtractors_3() {
    // Builds a new one-element array and extractor per call, so callers never share instances.
    return new Extractor[]{ new OooO0OO_2() };
  }
}
