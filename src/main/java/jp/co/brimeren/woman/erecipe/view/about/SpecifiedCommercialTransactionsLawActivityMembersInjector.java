/*
 * Supplies SpecifiedCommercialTransactionsLawActivity with its analytics helpers. Each static
 * method writes one package-visible field of the passed instance.
 */
package jp.co.brimeren.woman.erecipe.view.about;

import dagger.MembersInjector;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class SpecifiedCommercialTransactionsLawActivityMembersInjector
    implements MembersInjector<SpecifiedCommercialTransactionsLawActivity> {
  @Override public void injectMembers(SpecifiedCommercialTransactionsLawActivity instance) {}

  /**
   * A direct assignment that replaces any existing value. Passing null leaves onResume to fail
   * when it calls the manager.
   */
  public static void injectAnalyticsManager(
      SpecifiedCommercialTransactionsLawActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Same pattern for the Firebase helper, which onResume also calls without a null check.
   */
  public static void injectFirebaseAnalyticsManager(
      SpecifiedCommercialTransactionsLawActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
