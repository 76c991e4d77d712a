/*
 * Static setters that place an ApiManager and a FirebaseAnalyticsManager into a
 * CreatorRecipeListFragment's package-visible fields, which loadRecipes and onRecipeClick use.
 * Each writes exactly one field with the value given, and the two can run in any order.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class CreatorRecipeListFragmentMembersInjector implements MembersInjector<CreatorRecipeListFragment> {
  @Override public void injectMembers(CreatorRecipeListFragment instance) {}
  public static void injectApiManager(CreatorRecipeListFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(CreatorRecipeListFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
