/*
 * Stand-in for the IronSource SDK's internal type la (a native-ad placement config); not the SDK.
 */
package com.ironsource;

public class la {
    private final String placementName;

    public la(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
