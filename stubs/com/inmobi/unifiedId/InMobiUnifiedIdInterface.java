/* Stand-in for the InMobi SDK's InMobiUnifiedIdInterface; not the SDK. */
package com.inmobi.unifiedId;

public class InMobiUnifiedIdInterface {
}
