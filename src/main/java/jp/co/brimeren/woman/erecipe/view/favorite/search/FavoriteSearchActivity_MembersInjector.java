/*
 * Static helpers that each copy one analytics manager into the matching FavoriteSearchActivity
 * field. They assign the fields directly, so those fields must stay non-private and in this
 * package.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FavoriteSearchActivity_MembersInjector implements MembersInjector<FavoriteSearchActivity> {
  @Override public void injectMembers(FavoriteSearchActivity instance) {}
  public static void injectAnalyticsManager(FavoriteSearchActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteSearchActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
