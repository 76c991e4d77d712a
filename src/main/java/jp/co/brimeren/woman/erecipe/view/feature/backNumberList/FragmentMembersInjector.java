/*
 * Assigns the fragment's ApiManager and FirebaseAnalyticsManager fields, one static method per
 * field. loadFeatures needs apiManager and onItemClick needs firebaseAnalyticsManager, so both
 * must be set before the fragment creates its view or handles a tap.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class FragmentMembersInjector implements MembersInjector<FeatureBackNumberListFragment> {
  @Override public void injectMembers(FeatureBackNumberListFragment instance) {}

  public static void injectApiManager(
      FeatureBackNumberListFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectFirebaseAnalyticsManager(
      FeatureBackNumberListFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
