/* Stand-in for the RenlaRix ad SDK's ViewTreeInspector; not the SDK. */
package com.renlarix.sdk.omid.viewtree;

import java.util.List;

public class ViewTreeInspector {
    public static void OooO00o(ViewTreeInspector arg0) { }

    public interface ObstructionsChangeListener {
        void onChanged(List obstructions);
    }
}
