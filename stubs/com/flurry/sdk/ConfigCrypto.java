/* Stand-in for the Flurry SDK's ConfigCrypto: no cache is kept, so none is read or verified; not the SDK. */
package com.flurry.sdk;

public class ConfigCrypto {
    public static String readCache(String key) {
        return null;
    }

    public static boolean verifySignature(String publicKey, String data, String signature) {
        return false;
    }

    public static void deleteCache(String key) {
    }
}
