/*
 * Provider for SuggestManager that passes all three dependencies to its constructor, so unlike
 * ReviewManager_Factory no members injector is needed. get() delegates to provideInstance, which
 * calls get() on each provider every time, while newSuggestManager builds from values that are
 * already available. create simply wraps the three providers in a new factory.
 */
package jp.co.brimeren.woman.erecipe.util;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class SuggestManager_Factory implements Provider<SuggestManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public SuggestManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public SuggestManager get() {
    return provideInstance(analyticsManagerProvider, firebaseAnalyticsManagerProvider, apiManagerProvider);
  }

  public static SuggestManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new SuggestManager_Factory(analyticsManagerProvider, firebaseAnalyticsManagerProvider, apiManagerProvider);
  }

  public static SuggestManager newSuggestManager(AnalyticsManager analyticsManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager, ApiManager apiManager) {
    return new SuggestManager(analyticsManager, firebaseAnalyticsManager, apiManager);
  }

  public static SuggestManager provideInstance(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    // Each call builds a new SuggestManager, and any sharing of its dependencies depends on how
    // the providers are scoped.
    return new SuggestManager(analyticsManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), apiManagerProvider.get());
  }
}
