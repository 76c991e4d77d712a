/*
 * Hands AboutActivity its two analytics helpers through static setters that assign straight into
 * its package-visible fields, so the activity has to stay in this package. Each setter writes
 * exactly one field.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import dagger.MembersInjector;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class AboutActivityMembersInjector
    implements MembersInjector<AboutActivity> {
  @Override public void injectMembers(AboutActivity instance) {}

  /**
   * A plain assignment with no check, so a null argument leaves the field null.
   */
  public static void injectAnalyticsManager(AboutActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(AboutActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
