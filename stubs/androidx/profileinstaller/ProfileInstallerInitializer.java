package androidx.profileinstaller;

import android.content.Context;

/** Stand-in for AndroidX profileinstaller's ProfileInstallerInitializer (not on the class path); only the members the app's merged classes call: OooO0OO and OooO0O0 are its internal steps toward writing the app's baseline profile, which this stand-in skips. Not the library. */
public class ProfileInstallerInitializer {
    public static void OooO0OO(Context context) { }
    public static void OooO0O0(Context context) { }
}
