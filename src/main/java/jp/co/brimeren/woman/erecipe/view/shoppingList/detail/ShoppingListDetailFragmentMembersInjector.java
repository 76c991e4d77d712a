/*
 * Dagger members injector for ShoppingListDetailFragment. injectMembers leaves the fragment
 * untouched, so only the static method sets firebaseAnalyticsManager, the field that onRecipeClick
 * uses.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Stands in for the missing Dagger injector that DaggerApplicationComponent calls for
 * ShoppingListDetailFragment.
 */
public final class ShoppingListDetailFragmentMembersInjector implements dagger.MembersInjector<ShoppingListDetailFragment> {
  @Override public void injectMembers(ShoppingListDetailFragment instance) {}
  public static void injectFirebaseAnalyticsManager(ShoppingListDetailFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
