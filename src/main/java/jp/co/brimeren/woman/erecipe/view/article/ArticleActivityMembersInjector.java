/*
 * Sets the two analytics managers of an ArticleActivity by writing each one straight into the
 * matching field of the activity. Each static method takes the activity and the value to store,
 * and returns nothing.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ArticleActivityMembersInjector implements MembersInjector<ArticleActivity> {
  @Override public void injectMembers(ArticleActivity instance) {}
  public static void injectAnalyticsManager(ArticleActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
