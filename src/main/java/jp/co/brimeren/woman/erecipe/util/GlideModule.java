package jp.co.brimeren.woman.erecipe.util;

import c.b.a.q.AppGlideModule;

/**
 * There are no overrides, so every configuration hook keeps the base class default.
 */
public final class GlideModule extends AppGlideModule {
    // intentionally blank
}
