package jp.co.brimeren.woman.erecipe.view.about;

import d.a_2;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Static setters for the two analytics fields of a LicenseActivity. Each one assigns the argument
 * as given, null included.
 */
public final class LicenseActivityMembersInjector
    implements a_2<LicenseActivity> {

  public static void injectAnalyticsManager(LicenseActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(LicenseActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
