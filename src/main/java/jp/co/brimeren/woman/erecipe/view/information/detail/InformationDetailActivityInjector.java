/*
 * Writes the two analytics fields of InformationDetailActivity from outside, one field per static
 * method. Both must run before onResume, which dereferences both fields without a null check.
 */
package jp.co.brimeren.woman.erecipe.view.information.detail;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class InformationDetailActivityInjector implements dagger.MembersInjector<InformationDetailActivity> {
  @Override public void injectMembers(InformationDetailActivity instance) {}
  public static void injectAnalyticsManager(InformationDetailActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(InformationDetailActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
