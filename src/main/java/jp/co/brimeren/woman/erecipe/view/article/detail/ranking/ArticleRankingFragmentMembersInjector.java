/*
 * Assigns the ranking fragment's analytics and API dependencies through separate static setters,
 * one per field.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.ranking;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ArticleRankingFragmentMembersInjector implements MembersInjector<ArticleRankingFragment> {
  /**
   * Does nothing by itself, so each field stays null until its matching static setter below is
   * called with the fragment.
   */
  @Override public void injectMembers(ArticleRankingFragment instance) {}
  public static void injectAnalyticsManager(ArticleRankingFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleRankingFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  /**
   * Stores whatever is passed, including null, directly into the field.
   */
  public static void injectApiManager(ArticleRankingFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
