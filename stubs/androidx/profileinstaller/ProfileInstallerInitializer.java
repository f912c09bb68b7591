package androidx.profileinstaller;

import android.content.Context;

/** Stand-in for AndroidX profileinstaller's ProfileInstallerInitializer (not on the class path); only the member the app's merged classes call: OooO0OO is its internal step that writes the app's baseline profile, which this stand-in skips. Not the library. */
public class ProfileInstallerInitializer {
    public static void OooO0OO(Context context) { }
}
