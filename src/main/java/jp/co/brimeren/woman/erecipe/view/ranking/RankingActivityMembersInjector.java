/*
 * Static setters that each write one dependency into a RankingActivity field: the API manager, the
 * analytics manager or the Firebase analytics manager. Each setter assigns the field directly, so
 * those activity fields must stay accessible from this package for these assignments to compile.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RankingActivityMembersInjector implements dagger.MembersInjector<RankingActivity> {
  @Override public void injectMembers(RankingActivity instance) {}

  public static void injectApiManager(RankingActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(RankingActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(RankingActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
