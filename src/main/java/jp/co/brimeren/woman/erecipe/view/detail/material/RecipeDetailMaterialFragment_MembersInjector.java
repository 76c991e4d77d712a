/*
 * Sets the analytics manager and the Firebase analytics manager on a RecipeDetailMaterialFragment.
 * Each static method writes one field straight onto the instance it is given, so the caller must
 * supply both the instance and the manager.
 */
package jp.co.brimeren.woman.erecipe.view.detail.material;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecipeDetailMaterialFragment_MembersInjector
    implements MembersInjector<RecipeDetailMaterialFragment> {
  @Override public void injectMembers(RecipeDetailMaterialFragment instance) {}
  public static void injectAnalyticsManager(
      RecipeDetailMaterialFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      RecipeDetailMaterialFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
