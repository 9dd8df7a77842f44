// Stand-in for android.app.wallpaper.WallpaperDescription, a class of SDK 36: Robolectric 4.18.1's
// ShadowWallpaperManager names it in its members and SDK 35's android-all lacks it, so without it
// WallpaperManager fails to load (NoClassDefFoundError) in every test that reaches it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
