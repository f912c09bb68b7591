package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUnifiedIdService; not the SDK. */
public class InMobiUnifiedIdService {
    public static void a(InMobiUserDataModel arg0) { }
    public static void b(InMobiUnifiedIdInterface arg0) { }
}
