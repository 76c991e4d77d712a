/*
 * Setters that write an AnalyticsManager and a FirebaseAnalyticsManager into the package-visible
 * @Inject fields of an InformationActivity. They assign the given instances directly with no null
 * check, so whatever is passed is what onResume later calls.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  @Override public void injectMembers(InformationActivity instance) {}
  public static void injectAnalyticsManager(
      InformationActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      InformationActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
