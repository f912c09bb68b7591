package com.inmobi.unifiedId;

/** Stand-in for the InMobi SDK's InMobiUserDataModel; not the SDK. */
public class InMobiUserDataModel {
}
