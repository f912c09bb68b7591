/*
 * Stand-in for the IronSource SDK's ImpressionData (revenue data); not the SDK. The stand-in never
 * reports any.
 */
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    public Double getRevenue() {
        return null;
    }

    public String getAdNetwork() {
        return null;
    }

    public String getAdUnit() {
        return null;
    }

    public String getInstanceName() {
        return null;
    }
}
