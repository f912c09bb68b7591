/* Stand-in for the Mintegral SDK's BannerSize: the size type and explicit width/height asked for a banner; not the SDK. */
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int STANDARD_TYPE = 1;
    public static final int MEDIUM_TYPE = 2;

    private final int type;
    private final int width;
    private final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public int getType() {
        return type;
    }
}
