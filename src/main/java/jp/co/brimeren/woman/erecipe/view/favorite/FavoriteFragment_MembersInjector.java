/*
 * Sets the analytics and Firebase analytics dependencies on a FavoriteFragment through two static
 * setters that assign its fields directly. The instance-level injectMembers leaves the fragment
 * untouched, so a caller must use the static setters.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FavoriteFragment_MembersInjector implements MembersInjector<FavoriteFragment> {
  @Override public void injectMembers(FavoriteFragment instance) {}
  /**
   * The field is assigned as given, with no null check, so passing null clears it.
   */
  public static void injectAnalyticsManager(FavoriteFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
