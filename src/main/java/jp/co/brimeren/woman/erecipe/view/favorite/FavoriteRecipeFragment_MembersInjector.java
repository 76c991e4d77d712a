/*
 * Static helpers that each assign one dependency (the API manager or one of the two analytics
 * managers) straight into a field of a FavoriteRecipeFragment. Because they write the fields
 * directly, those fields must not be private, and this class must stay in the fragment's package.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FavoriteRecipeFragment_MembersInjector implements MembersInjector<FavoriteRecipeFragment> {
  @Override public void injectMembers(FavoriteRecipeFragment instance) {}
  public static void injectApiManager(FavoriteRecipeFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(FavoriteRecipeFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteRecipeFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
