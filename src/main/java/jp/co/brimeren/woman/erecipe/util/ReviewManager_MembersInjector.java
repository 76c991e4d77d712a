/*
 * Fills ReviewManager's two package-private analytics fields after construction, either from the
 * stored providers through injectMembers or directly through the static inject methods that
 * ReviewManager_Factory also calls. Each call takes a value from the provider and overwrites
 * whatever the field held.
 */
package jp.co.brimeren.woman.erecipe.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ReviewManager_MembersInjector implements MembersInjector<ReviewManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ReviewManager_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  public static MembersInjector<ReviewManager> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ReviewManager_MembersInjector(analyticsManagerProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(ReviewManager instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(ReviewManager instance,
      AnalyticsManager analyticsManager) {
    // A direct field write that compiles only because this class shares ReviewManager's package
    // and the field is not private.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ReviewManager instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
