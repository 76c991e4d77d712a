/*
 * Static helpers that each copy the API manager or the analytics manager into a
 * FavoriteSearchFragment field. They set the fields directly, so the fields must be
 * package-visible.
 */
package jp.co.brimeren.woman.erecipe.view.favorite.search;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FavoriteSearchFragment_MembersInjector implements MembersInjector<FavoriteSearchFragment> {
  @Override public void injectMembers(FavoriteSearchFragment instance) {}
  public static void injectApiManager(FavoriteSearchFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteSearchFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
