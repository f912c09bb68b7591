/* Stand-in for the InMobi SDK's InMobiUnifiedIdService; not the SDK. */
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel arg0) { }
    public static void b(InMobiUnifiedIdInterface arg0) { }
}
