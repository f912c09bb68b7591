package android.app.wallpaper;

/**
 * Test host plumbing, not app code: Robolectric 4.18's ShadowWallpaperManager names this API 36
 * type in its method signatures, and the SDK 35 android-all jar the tests run on lacks it, so
 * WallpaperManager could not be loaded at all. An empty class lets the shadow be reflected; the
 * SDK 35 paths never use it.
 */
public final class WallpaperDescription {
}
