/*
 * Sets the API and Firebase analytics dependencies on a FavoriteCreatorFragment through two static
 * setters that write straight into its fields. The instance-level injectMembers leaves the
 * fragment untouched, so these fields are only filled when a caller invokes the static setters.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FavoriteCreatorFragment_MembersInjector
    implements MembersInjector<FavoriteCreatorFragment> {
  @Override public void injectMembers(FavoriteCreatorFragment instance) {}
  /**
   * Overwrites whatever the field held before, so a later call replaces an earlier dependency.
   */
  public static void injectApiManager(FavoriteCreatorFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(FavoriteCreatorFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
