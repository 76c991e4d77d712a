/*
 * Static setters, one per dependency, that write managers directly into RecipeDetailActivity's
 * package-visible fields for Dagger injection; injectMembers itself assigns nothing.
 */
package jp.co.brimeren.woman.erecipe.view.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.ReviewManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecipeDetailActivityMembersInjector implements MembersInjector<RecipeDetailActivity> {
  @Override public void injectMembers(RecipeDetailActivity instance) {}
  /**
   * The notificationManager parameter is stored in the activity field named
   * firebaseNotificationManager.
   */
  public static void injectNotificationManager(RecipeDetailActivity instance,
      FirebaseNotificationManager notificationManager) {
    instance.firebaseNotificationManager = notificationManager;
  }

  public static void injectAnalyticsManager(RecipeDetailActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Each setter simply overwrites the field, so calling one twice keeps the last manager passed.
   */
  public static void injectApiManager(RecipeDetailActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(RecipeDetailActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectReviewManager(RecipeDetailActivity instance,
      ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
