/*
 * Sets RankingContentFragment's ApiManager and FirebaseAnalyticsManager fields through static
 * methods. The firebase setter writes the field named analyticsManager, and injectMembers itself
 * leaves the fragment unchanged.
 */
package jp.co.brimeren.woman.erecipe.view.ranking.content;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RankingContentFragmentMembersInjector implements MembersInjector<RankingContentFragment> {
  @Override public void injectMembers(RankingContentFragment instance) {}
  
  public static void injectApiManager(RankingContentFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
  
  public static void injectFirebaseAnalyticsManager(RankingContentFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.analyticsManager = firebaseAnalyticsManager;
  }
}
