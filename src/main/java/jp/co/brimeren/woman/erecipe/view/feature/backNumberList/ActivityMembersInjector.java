/*
 * Assigns dependencies into FeatureBackNumberListActivity's package-visible fields, each static
 * method writing one supplied object into its matching field. The activity's onResume reads both
 * fields, so they must be set before it first resumes.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ActivityMembersInjector implements MembersInjector<FeatureBackNumberListActivity> {
  @Override public void injectMembers(FeatureBackNumberListActivity instance) {}

  public static void injectAnalyticsManager(
      FeatureBackNumberListActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      FeatureBackNumberListActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
