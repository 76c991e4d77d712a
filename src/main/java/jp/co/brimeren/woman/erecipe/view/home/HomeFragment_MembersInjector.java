/*
 * Writes HomeFragment's three dependencies, two analytics managers and an API manager, directly
 * into its fields through separate static methods. Each method does a plain field assignment, so
 * those fields must be visible to this package and non-final.
 */
package jp.co.brimeren.woman.erecipe.view.home;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class HomeFragment_MembersInjector implements dagger.MembersInjector<HomeFragment> {
  @Override public void injectMembers(HomeFragment instance) {}
  public static void injectAnalyticsManager(HomeFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectApiManager(HomeFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(HomeFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
