/* Stand-in for the Vungle (Liftoff) SDK's DefaultAdLoader$fetchAdMetadata$1; not the SDK. */
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void OooO00o(DefaultAdLoader arg0, Placement arg1, Response arg2) { }
}
