/* Stand-in for Play services' AppSetIdInfo; not the library. The app only casts to it. */
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
