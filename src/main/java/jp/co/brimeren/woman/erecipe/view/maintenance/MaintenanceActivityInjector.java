/*
 * Writes the two analytics fields of MaintenanceActivity from outside, one per static method. Both
 * must be set before the first onResume, which uses them without a null check.
 */
package jp.co.brimeren.woman.erecipe.view.maintenance;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class MaintenanceActivityInjector implements dagger.MembersInjector<MaintenanceActivity> {
  @Override public void injectMembers(MaintenanceActivity instance) {}
  public static void injectAnalyticsManager(MaintenanceActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(MaintenanceActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
