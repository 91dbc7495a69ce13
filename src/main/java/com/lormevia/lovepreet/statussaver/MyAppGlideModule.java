/*
 * Glide module with no overrides, so every setting keeps the base defaults.
 */
package com.lormevia.lovepreet.statussaver;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
