/*
 * Writes the activity's three injected fields, one static setter for each, by assigning the field
 * directly. This works because the fields are package-private and the setters live in the same
 * package.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FeatureDetailActivity_MembersInjector implements MembersInjector<FeatureDetailActivity> {
  @Override public void injectMembers(FeatureDetailActivity instance) {}
  public static void injectAnalyticsManager(FeatureDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FeatureDetailActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectApiManager(FeatureDetailActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
