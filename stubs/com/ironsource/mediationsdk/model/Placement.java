/* Stand-in for the IronSource SDK's Placement (an ad placement by name); not the SDK. */
package com.ironsource.mediationsdk.model;

import com.ironsource.la;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public Placement(la placement) {
        this(placement == null ? null : placement.getPlacementName());
    }

    public String getPlacementName() {
        return placementName;
    }
}
