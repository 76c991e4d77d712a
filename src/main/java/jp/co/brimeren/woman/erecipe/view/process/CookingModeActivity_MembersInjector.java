/*
 * Sets the four collaborators of CookingModeActivity by writing each straight into the matching
 * activity field. Each static method sets exactly one field and does nothing else. The injecting
 * code must call all four before the activity reads those fields.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.ReviewManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class CookingModeActivity_MembersInjector implements MembersInjector<CookingModeActivity> {
  @Override public void injectMembers(CookingModeActivity instance) {}
  /**
   * This is a plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectApiManager(CookingModeActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(
      CookingModeActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      CookingModeActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectReviewManager(
      CookingModeActivity instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
