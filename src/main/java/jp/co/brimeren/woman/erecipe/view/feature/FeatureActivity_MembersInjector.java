/*
 * Assigns FeatureActivity's three tracking and API fields through static methods, one per field,
 * each writing straight into a package-private field.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FeatureActivity_MembersInjector implements MembersInjector<FeatureActivity> {
  /**
   * injectMembers does nothing, so instances get their fields from the static methods alone.
   */
  @Override public void injectMembers(FeatureActivity instance) {}
  public static void injectAnalyticsManager(FeatureActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FeatureActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectApiManager(FeatureActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
