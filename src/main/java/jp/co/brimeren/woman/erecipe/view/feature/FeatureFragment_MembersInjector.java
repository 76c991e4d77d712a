/*
 * Assigns FeatureFragment's two analytics fields, one static method each, writing directly into
 * package-private fields; injectMembers itself leaves the instance untouched.
 */
package jp.co.brimeren.woman.erecipe.view.feature;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FeatureFragment_MembersInjector implements MembersInjector<FeatureFragment> {
  @Override public void injectMembers(FeatureFragment instance) {}
  public static void injectAnalyticsManager(FeatureFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FeatureFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
