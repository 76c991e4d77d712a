/*
 * Assigns HistoryActivity's two analytics dependencies straight into its public fields, one static
 * method per field. The fields must stay public and non-final for these assignments to compile.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class HistoryActivity_MembersInjector implements dagger.MembersInjector<HistoryActivity> {
  @Override public void injectMembers(HistoryActivity instance) {}
  public static void injectAnalyticsManager(HistoryActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(HistoryActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
