/*
 * Sets a MenuFragment's two analytics managers through static helpers that assign its fields
 * directly. injectMembers, the instance method that dagger.MembersInjector requires, leaves the
 * fragment unchanged, so those fields are set only through the static helpers.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class MenuFragmentMembersInjector implements dagger.MembersInjector<MenuFragment> {
  @Override public void injectMembers(MenuFragment instance) {}

  public static void injectAnalyticsManager(MenuFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(MenuFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
