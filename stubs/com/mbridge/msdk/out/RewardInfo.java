/* Stand-in for the Mintegral SDK's RewardInfo; not the SDK. */
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeConstans;

public class RewardInfo {
    private final boolean completeView;

    public RewardInfo(boolean completeView) {
        this.completeView = completeView;
    }

    public boolean isCompleteView() {
        return completeView;
    }

    /** No reward is named by the stand-in. */
    public String getRewardName() {
        return "";
    }

    public String getRewardAmount() {
        return "";
    }

    public int getRewardAlertStatus() {
        return MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN;
    }
}
