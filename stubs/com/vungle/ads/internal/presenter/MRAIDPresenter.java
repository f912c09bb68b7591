/* Stand-in for the Vungle (Liftoff) SDK's MRAIDPresenter; not the SDK. */
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void OooO0Oo(MRAIDPresenter arg0) { }
    public static void OooO0oo(MRAIDPresenter arg0) { }
    public static void runScheduled(MRAIDPresenter arg0) { }
}
