package android.app.wallpaper;

/**
 * Robolectric 4.18.1's wallpaper shadow names this SDK 36 class in a method signature, so on SDK 35
 * the shadow cannot be read without it. Tests only: it is never built or called.
 */
public final class WallpaperDescription {
}
