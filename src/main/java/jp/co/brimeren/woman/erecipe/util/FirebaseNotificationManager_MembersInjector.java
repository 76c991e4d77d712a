/*
 * Sets the analyticsManager and firebaseAnalyticsManager fields of an existing
 * FirebaseNotificationManager. It writes straight to those fields, so they must be visible from
 * this package. Injector objects made by create pull fresh values from both providers on every
 * injectMembers call. The static setters assign values already in hand, and the factory uses them
 * after construction.
 */
package jp.co.brimeren.woman.erecipe.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FirebaseNotificationManager_MembersInjector implements MembersInjector<FirebaseNotificationManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public FirebaseNotificationManager_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public void injectMembers(FirebaseNotificationManager instance) {
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
  }

  public static MembersInjector<FirebaseNotificationManager> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new FirebaseNotificationManager_MembersInjector(
        analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Needs no provider, so it works on instances built outside this injector. The factory's
   * provideInstance calls it.
   */
  public static void injectAnalyticsManager(
      FirebaseNotificationManager instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      FirebaseNotificationManager instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
