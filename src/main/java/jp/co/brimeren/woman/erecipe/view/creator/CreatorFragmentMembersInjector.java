/*
 * Static setters that write an ApiManager, AnalyticsManager or FirebaseAnalyticsManager straight
 * into the matching field of a CreatorFragment, which works because those fields are visible
 * within this package. Each setter touches one field only and stores the argument as given, null
 * included, so the calling order does not matter.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class CreatorFragmentMembersInjector implements MembersInjector<CreatorFragment> {
  @Override public void injectMembers(CreatorFragment instance) {}
  public static void injectApiManager(CreatorFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectAnalyticsManager(CreatorFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(CreatorFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
