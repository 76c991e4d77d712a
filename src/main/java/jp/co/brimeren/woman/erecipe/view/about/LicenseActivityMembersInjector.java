/*
 * Injects LicenseActivity's two analytics fields. Each static method assigns one package-visible
 * field of the given instance directly.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import dagger.MembersInjector;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class LicenseActivityMembersInjector
    implements MembersInjector<LicenseActivity> {
  @Override public void injectMembers(LicenseActivity instance) {}

  /**
   * Overwrites any earlier value. A null argument would later fail in LicenseActivity.onResume,
   * which calls the manager unconditionally.
   */
  public static void injectAnalyticsManager(LicenseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(LicenseActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
