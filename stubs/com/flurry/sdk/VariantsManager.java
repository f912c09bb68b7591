/* Stand-in for the Flurry SDK's VariantsManager; not the SDK. */
package com.flurry.sdk;

import java.util.ArrayList;
import java.util.List;

public class VariantsManager {
    public List<Variant> currentVariants = new ArrayList<>();

    public synchronized void setVariants(List<Variant> variants) {
        currentVariants = new ArrayList<>(variants);
    }

    public synchronized int getVariantCount() {
        return currentVariants.size();
    }

    public synchronized List<ConfigGroup> getGroups() {
        List<ConfigGroup> groups = new ArrayList<>();
        for (Variant variant : currentVariants) {
            if (!groups.contains(variant.getGroup())) {
                groups.add(variant.getGroup());
            }
        }
        return groups;
    }

    public List<Variant> collectVariants(List<Variant> variants) {
        return new ArrayList<>(variants);
    }
}
