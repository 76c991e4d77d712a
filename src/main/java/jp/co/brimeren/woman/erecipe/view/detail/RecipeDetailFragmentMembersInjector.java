/*
 * Static setters that write the two analytics managers into RecipeDetailFragment's @Inject fields,
 * which is why those fields are package-visible; injectMembers assigns nothing itself.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecipeDetailFragmentMembersInjector implements MembersInjector<RecipeDetailFragment> {
  @Override public void injectMembers(RecipeDetailFragment instance) {}
  /**
   * The two setters are independent and may run in either order.
   */
  public static void injectAnalyticsManager(RecipeDetailFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(RecipeDetailFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
