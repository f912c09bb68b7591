/*
 * Rebuilds strings from a table of fragment strings and a 64-bit seed, and writes verbose or
 * warning messages under the InstallReferrerClient tag. The fragments act as one continuous
 * character sequence split into chunks of 8191 characters. The logging methods emit only when that
 * tag is enabled at the matching level.
 */
package app.decode;

import android.util.Log;

import app.strings.HashMixer;

public final class InstallReferrerLog {
    // Decodes a string stored across the fragment table; the seed selects its start and key.
    public static String unscrambleString(long seed, String[] fragments) {
        long state = seed & 4294967295L;
        long state2 = (state ^ (state >>> 33)) * 7109453100751455733L;
        long mixed = HashMixer.mix(((state2 ^ (state2 >>> 28)) * -3808689974395783757L) >>> 32);
        long mixed2 = HashMixer.mix(mixed);
        // The start position mixes the seed's upper 32 bits with bits from two successive mixes of
        // its lower 32 bits.
        int index = (int) ((seed >>> 32) ^ ((mixed >>> 32) & 65535L) ^ ((mixed2 >>> 16) & ~65535L));
        // The first character at the start position determines the output length through the upper
        // 16 bits of the state.
        long state3 = HashMixer.mix(mixed2) ^ (((long) fragments[index / 8191].charAt(index % 8191)) << 32);
        char[] buffer = new char[(((int) (state3 >>> 32)) & 65535)];
        for (int charIndex = 0; charIndex < buffer.length; charIndex++) {
            int highByteIndex = ((index + charIndex) + 1);
            // Each step mixes the previous state with the next fragment character, so characters
            // must be read in order.
            state3 = HashMixer.mix(state3) ^ (((long) fragments[highByteIndex / 8191].charAt(highByteIndex % 8191)) << 32);
            buffer[charIndex] = (char) (((int) (state3 >>> 32)) & 65535);
        }
        return new String(buffer);
    }

    public static void logVerbose(String message) {
        // Level 2 is Log.VERBOSE; level 5 in logWarning is Log.WARN.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }
}
