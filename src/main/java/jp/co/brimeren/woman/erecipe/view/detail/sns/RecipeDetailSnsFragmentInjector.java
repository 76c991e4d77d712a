/*
 * Sets the SNS fragment's two analytics fields through two static helpers, each writing the given
 * object straight into its field. injectMembers itself does nothing, so a fragment handed only to
 * it keeps both fields unset until the helpers are called.
 */
package jp.co.brimeren.woman.erecipe.view.detail.sns;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecipeDetailSnsFragmentInjector implements dagger.MembersInjector<RecipeDetailSnsFragment> {
  @Override public void injectMembers(RecipeDetailSnsFragment instance) {}

  public static void injectAnalyticsManager(RecipeDetailSnsFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(RecipeDetailSnsFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
