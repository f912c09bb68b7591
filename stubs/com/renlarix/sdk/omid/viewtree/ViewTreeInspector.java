package com.renlarix.sdk.omid.viewtree;

import java.util.List;

/** Stand-in for the RenlaRix ad SDK's ViewTreeInspector; not the SDK. */
public class ViewTreeInspector {
    public static void OooO00o(ViewTreeInspector arg0) { }

    public interface ObstructionsChangeListener {
        void onChanged(List obstructions);
    }
}
