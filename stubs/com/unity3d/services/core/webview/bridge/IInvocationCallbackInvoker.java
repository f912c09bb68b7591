/* Stand-in for the Unity Ads SDK's internal IInvocationCallbackInvoker; not the SDK. */
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
