/*
 * Dagger members injector for ShoppingListDetailActivity. Its instance method sets nothing, so the
 * activity gets its two analytics managers only when the static methods are called. Each static
 * method assigns one field as given, with no null check.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Stands in for the missing Dagger injector that DaggerApplicationComponent calls for
 * ShoppingListDetailActivity.
 */
public final class ShoppingListDetailActivityMembersInjector implements dagger.MembersInjector<ShoppingListDetailActivity> {
  /**
   * Empty: an activity passed only to this method keeps both manager fields null.
   */
  @Override public void injectMembers(ShoppingListDetailActivity instance) {}
  public static void injectAnalyticsManager(ShoppingListDetailActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ShoppingListDetailActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
