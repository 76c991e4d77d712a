/*
 * Dagger members injector for TopActivity. A TopActivity gets its analytics, API, notification and
 * Firebase analytics managers only through the four static methods. Each one assigns a single
 * field as given, with no null check. Any method that is not called leaves its field null.
 */
package jp.co.brimeren.woman.erecipe.view.top;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Stands in for the missing Dagger injector that DaggerApplicationComponent calls for TopActivity;
 * it writes the activity's @Inject fields directly.
 */
public final class TopActivityMembersInjector implements dagger.MembersInjector<TopActivity> {
  /**
   * Empty: an activity passed only to this method gets none of the four fields set.
   */
  @Override public void injectMembers(TopActivity instance) {}
  public static void injectAnalyticsManager(TopActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectApiManager(TopActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseNotificationManager(TopActivity instance,
      FirebaseNotificationManager firebaseNotificationManager) {
    instance.firebaseNotificationManager = firebaseNotificationManager;
  }

  public static void injectFirebaseAnalyticsManager(TopActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
