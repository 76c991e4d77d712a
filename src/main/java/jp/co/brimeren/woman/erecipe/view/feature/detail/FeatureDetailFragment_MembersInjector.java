package jp.co.brimeren.woman.erecipe.view.feature.detail;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Writes the fragment's package-private analytics field directly.
 */
public final class FeatureDetailFragment_MembersInjector implements a_2<FeatureDetailFragment> {
  public static void injectAnalyticsManager(FeatureDetailFragment instance,
      FirebaseAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
