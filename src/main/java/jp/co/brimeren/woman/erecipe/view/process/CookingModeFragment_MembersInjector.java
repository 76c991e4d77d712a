/*
 * Writes the analytics and Firebase analytics collaborators into CookingModeFragment's fields, one
 * static method per field. Nothing here checks for null or verifies that both were called.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class CookingModeFragment_MembersInjector implements MembersInjector<CookingModeFragment> {
  @Override public void injectMembers(CookingModeFragment instance) {}
  public static void injectAnalyticsManager(
      CookingModeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      CookingModeFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
