/*
 * Static helpers, each of which writes one dependency (API manager, analytics, Firebase analytics,
 * notification manager) straight into the matching package-visible field of an
 * ArticleDetailActivity. The instance method injectMembers assigns nothing, so these fields are
 * set only when a caller invokes the four static methods.
 */
package jp.co.brimeren.woman.erecipe.view.article.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  @Override public void injectMembers(ArticleDetailActivity instance) {}
  /**
   * Plain field assignment with no null check, so passing null leaves the activity's field null.
   */
  public static void injectApiManager(ArticleDetailActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(ArticleDetailActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleDetailActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectNotificationManager(ArticleDetailActivity instance,
      FirebaseNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
