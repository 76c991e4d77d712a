/*
 * Supplies a ShoppingListActivity with its two analytics managers through Dagger's MembersInjector
 * contract. injectMembers assigns nothing, so the fields are set only when callers use the static
 * inject methods.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ShoppingListActivityMembersInjector implements MembersInjector<ShoppingListActivity> {
  /**
   * Leaves the instance untouched, so wiring has to go through the static helpers below.
   */
  @Override public void injectMembers(ShoppingListActivity instance) {}
  /**
   * Writes straight into the activity's field, so that field must be visible from this package.
   */
  public static void injectAnalyticsManager(ShoppingListActivity instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(ShoppingListActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
