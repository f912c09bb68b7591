/* Stand-in for the Flurry SDK's CacheKey; not the SDK. */
package com.flurry.sdk;

public class CacheKey {
    /** The name the variants cache is kept under. */
    public static final String value = "flurry_variants_cache";
}
