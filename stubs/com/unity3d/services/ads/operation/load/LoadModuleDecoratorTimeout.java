/*
 * Stand-in for the Unity Ads SDK's internal LoadModuleDecoratorTimeout (load timeout); not the SDK.
 * Only the SDK itself would hand the app one or post these calls, so its members do nothing here.
 */
package com.unity3d.services.ads.operation.load;

public class LoadModuleDecoratorTimeout {
    public static void OooO00o(LoadOperationState state) {
    }
}
