package android.app.wallpaper;

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method signature, so
 * WallpaperManager cannot load on SDK 35 without it; nothing calls it.
 */
public final class WallpaperDescription {
}
