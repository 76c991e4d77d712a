package jp.co.brimeren.woman.erecipe.view.favorite;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * Static setters that write dependencies straight into FavoriteFragment fields, so those fields
 * must be visible within this package.
 */
public final class FavoriteFragment_MembersInjector implements a_2<FavoriteFragment> {
  public static void injectAnalyticsManager(FavoriteFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
