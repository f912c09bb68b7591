/*
 * Stand-in for the app's hidden-URL decoder (hex strings), missing from the recovered sources.
 * It decodes nothing: a hex key gives the same opaque token every time, the key's own text in
 * lower case. The local server (stubs/server) routes on these tokens as paths under the base
 * URL that the string resource "server_base_url" points at this machine.
 */
package com.common.core.utils;

import java.util.Locale;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static String decode(String hex) {
        return hex.toLowerCase(Locale.ROOT);
    }

    public static String decodeString(String hex) {
        return decode(hex);
    }

    public static String decrypt(String hex) {
        return decode(hex);
    }

    public static String getString(String hex) {
        return decode(hex);
    }
}
