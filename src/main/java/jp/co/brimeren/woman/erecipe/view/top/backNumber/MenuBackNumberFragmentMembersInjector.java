/*
 * Sets a MenuBackNumberFragment's dependencies by writing each value straight into the matching
 * field, with one static method per field, so those fields must stay visible to this package and
 * keep these names.
 */
package jp.co.brimeren.woman.erecipe.view.top.backNumber;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class MenuBackNumberFragmentMembersInjector implements MembersInjector<MenuBackNumberFragment> {
  @Override public void injectMembers(MenuBackNumberFragment instance) {}
  public static void injectFirebaseAnalyticsManager(MenuBackNumberFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectApiManager(MenuBackNumberFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
