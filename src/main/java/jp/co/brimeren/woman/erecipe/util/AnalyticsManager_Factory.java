/*
 * A provider that builds a new AnalyticsManager from a supplied Context on each get, so every
 * instance owns its own tracker and its own pending dimensions.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Provider<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(contextProvider);
  }

  public static AnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsManager_Factory(contextProvider);
  }

  public static AnalyticsManager provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched from the provider on each call, not once when the factory is built.
    return new AnalyticsManager(contextProvider.get());
  }

  public static AnalyticsManager newAnalyticsManager(Context context) {
    return new AnalyticsManager(context);
  }
}
