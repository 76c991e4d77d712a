package jp.co.brimeren.woman.erecipe.view.feature.detail;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Writes the three injected fields directly. This works because the fields are package-private in
 * the same package.
 */
public final class FeatureDetailActivity_MembersInjector implements a_2<FeatureDetailActivity> {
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
