/* Stand-in for the InMobi SDK's InMobiUserDataModel; not the SDK. */
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
