/*
 * Builds FirebaseNotificationManager objects for Dagger-style injection. The context and
 * preferences providers supply the constructor arguments, and the two analytics providers fill
 * fields afterwards through the static setters of FirebaseNotificationManager_MembersInjector.
 * get() hands its stored providers to the static provideInstance, so each call asks all four
 * providers again and returns a new manager. create only wraps the providers, and
 * newFirebaseNotificationManager builds a manager without setting its analytics fields.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Holds providers instead of values, so nothing is resolved until get() is called.
 */
public final class FirebaseNotificationManager_Factory implements Provider<FirebaseNotificationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public FirebaseNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public FirebaseNotificationManager get() {
    return provideInstance(
        contextProvider, preferencesProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  public static FirebaseNotificationManager provideInstance(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // The manager has to exist before its fields can be set, so the constructor call comes first
    // and the field injection follows.
    FirebaseNotificationManager instance = new FirebaseNotificationManager(contextProvider.get(), preferencesProvider.get());
    FirebaseNotificationManager_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    FirebaseNotificationManager_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    return instance;
  }

  public static FirebaseNotificationManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new FirebaseNotificationManager_Factory(
        contextProvider, preferencesProvider, analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Leaves analyticsManager and firebaseAnalyticsManager unset. The caller must inject them before
   * the manager is used.
   */
  public static FirebaseNotificationManager newFirebaseNotificationManager(Context context,
      SharedPreferences preferences) {
    return new FirebaseNotificationManager(context, preferences);
  }
}
