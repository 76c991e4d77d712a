/*
 * Assigns the related link fragment's two analytics managers through static setters, one per
 * field.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail.relatedLink;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ArticleRelatedLinkFragmentMembersInjector implements MembersInjector<ArticleRelatedLinkFragment> {
  /**
   * Empty, so the fields are set only when the static setters are called.
   */
  @Override public void injectMembers(ArticleRelatedLinkFragment instance) {}
  public static void injectAnalyticsManager(ArticleRelatedLinkFragment instance,
      AnalyticsManager analyticsManager) {
    // Stores the value exactly as given, with no check.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleRelatedLinkFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
