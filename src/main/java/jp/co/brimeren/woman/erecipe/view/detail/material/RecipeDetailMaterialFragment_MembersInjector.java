package jp.co.brimeren.woman.erecipe.view.detail.material;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Static setters that store the two analytics managers into the fragment's fields exactly as
 * given.
 */
public final class RecipeDetailMaterialFragment_MembersInjector
    implements a_2<RecipeDetailMaterialFragment> {
  public static void injectAnalyticsManager(
      RecipeDetailMaterialFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      RecipeDetailMaterialFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
