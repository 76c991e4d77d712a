/*
 * Static helpers that each assign one injected dependency (analytics, Firebase analytics, the ad
 * overlay positioner) to the matching field of an ArticleDetailFragment. injectMembers assigns
 * nothing, so these three fields are set only through the static methods.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;
import jp.co.brimeren.woman.erecipe.view.article.detail.ranking.OverlapViewPositioner;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  @Override public void injectMembers(ArticleDetailFragment instance) {}
  public static void injectAnalyticsManager(ArticleDetailFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleDetailFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectAdInjector(ArticleDetailFragment instance, OverlapViewPositioner adInjector) {
    instance.adInjector = adInjector;
  }
}
