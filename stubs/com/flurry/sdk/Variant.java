/* Stand-in for the Flurry SDK's Variant; not the SDK. */
package com.flurry.sdk;

public class Variant {
    private final ConfigGroup group;
    private final String id;

    public Variant(ConfigGroup group, String id) {
        this.group = group;
        this.id = id;
    }

    public ConfigGroup getGroup() {
        return group;
    }

    @Override
    public String toString() {
        return id;
    }
}
