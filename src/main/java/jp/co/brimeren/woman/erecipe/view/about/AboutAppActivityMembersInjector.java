/*
 * Static setters that place the two analytics helpers into AboutAppActivity's package-visible
 * fields by direct assignment, one field per method, which ties the activity to this package.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import dagger.MembersInjector;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class AboutAppActivityMembersInjector
    implements MembersInjector<AboutAppActivity> {
  @Override public void injectMembers(AboutAppActivity instance) {}

  /**
   * No validation is done, and calling a setter again simply overwrites the previous value.
   */
  public static void injectAnalyticsManager(AboutAppActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(AboutAppActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
