/*
 * Fills a BackNumberMenuActivity's analytics, Firebase analytics and API fields by direct
 * assignment, with one static method per field. This is why those fields are visible to the
 * package. The activity reads them in onResume, onBackPressed and loadMenu, so each must be
 * assigned before those run.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber.menu;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class BackNumberMenuActivityMembersInjector implements MembersInjector<BackNumberMenuActivity> {
  @Override public void injectMembers(BackNumberMenuActivity instance) {}
  public static void injectAnalyticsManager(BackNumberMenuActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(BackNumberMenuActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectApiManager(BackNumberMenuActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
