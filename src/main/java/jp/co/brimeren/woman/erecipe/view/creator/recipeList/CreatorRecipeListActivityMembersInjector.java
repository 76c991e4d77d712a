/*
 * Static setters that assign the two analytics objects into a CreatorRecipeListActivity's
 * package-visible fields, which its onResume then reads. Each setter writes one field with the
 * given value, null included, and neither depends on the other being called first.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class CreatorRecipeListActivityMembersInjector implements MembersInjector<CreatorRecipeListActivity> {
  @Override public void injectMembers(CreatorRecipeListActivity instance) {}
  public static void injectAnalyticsManager(CreatorRecipeListActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(CreatorRecipeListActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
