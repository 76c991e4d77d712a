/*
 * Supplies RankingContentActivity's two analytics dependencies through static setters that write
 * straight into the activity's fields, one setter per field. The instance method injectMembers
 * leaves the activity untouched, so these fields are set only through the static methods.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RankingContentActivityMembersInjector implements MembersInjector<RankingContentActivity> {
  @Override public void injectMembers(RankingContentActivity instance) {}
  
  public static void injectAnalyticsManager(RankingContentActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
  
  public static void injectFirebaseAnalyticsManager(RankingContentActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
