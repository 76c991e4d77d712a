/*
 * Writes the fragment's single injected analytics field directly through a static setter.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FeatureDetailFragment_MembersInjector implements MembersInjector<FeatureDetailFragment> {
  @Override public void injectMembers(FeatureDetailFragment instance) {}
  public static void injectAnalyticsManager(FeatureDetailFragment instance,
      FirebaseAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
