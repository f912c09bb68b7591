/*
 * Stand-in for the AppLovin MAX SDK's internal record a_2 of a displayed ad (shown by the creative
 * debugger); not the SDK. Only what the app's list item reads: two name parts and the time it was
 * displayed, as given to the constructor.
 */
package com.applovin.impl.a.a.a;

public class a_2 {
    private final String first;
    private final String second;
    private final long displayedAt;

    public a_2(String first, String second, long displayedAt) {
        this.first = first;
        this.second = second;
        this.displayedAt = displayedAt;
    }

    public String a() {
        return first;
    }

    public String b() {
        return second;
    }

    public long d() {
        return displayedAt;
    }
}
