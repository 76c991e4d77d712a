/*
 * Dagger Provider that builds ReviewManager in two stages. provideInstance constructs it from the
 * context and remote-config providers, then sets both analytics fields through
 * ReviewManager_MembersInjector, because those managers are fields rather than constructor
 * arguments. get() calls get() on every provider each time, so whether instances are shared
 * depends on how the providers passed in are scoped.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ReviewManager_Factory implements Provider<ReviewManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ReviewManager_Factory(
      Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ReviewManager get() {
    return provideInstance(contextProvider, remoteConfigManagerProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  public static ReviewManager_Factory create(
      Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReviewManager_Factory(contextProvider, remoteConfigManagerProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Builds without field injection, so the caller must set both analytics fields before cancel,
   * review or show use them; the Object argument is cast, and anything other than a
   * RemoteConfigManager throws ClassCastException.
   */
  public static ReviewManager newReviewManager(Context context,
      Object remoteConfigManager) {
    return new ReviewManager(context, (RemoteConfigManager) remoteConfigManager);
  }

  public static ReviewManager provideInstance(
      Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Construction must come first, because both injectors write into an existing instance.
    ReviewManager instance = new ReviewManager(contextProvider.get(), remoteConfigManagerProvider.get());
    ReviewManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ReviewManager_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    return instance;
  }
}
