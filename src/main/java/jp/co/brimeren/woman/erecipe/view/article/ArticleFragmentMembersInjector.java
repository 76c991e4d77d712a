/*
 * Writes the three collaborators of ArticleFragment, namely the analytics manager, the API manager
 * and the Firebase analytics manager, straight into its package-visible fields. There is one
 * static method per field, and each takes the fragment and the value to store. The fields only
 * change when these static methods are called.
 */
package jp.co.brimeren.woman.erecipe.view.article;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ArticleFragmentMembersInjector implements MembersInjector<ArticleFragment> {
  @Override public void injectMembers(ArticleFragment instance) {}
  public static void injectAnalyticsManager(ArticleFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectApiManager(ArticleFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(ArticleFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
