/*
 * Registers an application-level Glide module with no overrides, so Glide keeps its default
 * settings.
 */
package jp.co.brimeren.woman.erecipe.util;

import com.bumptech.glide.module.AppGlideModule;

public final class GlideModule extends AppGlideModule {
    // intentionally blank
}
