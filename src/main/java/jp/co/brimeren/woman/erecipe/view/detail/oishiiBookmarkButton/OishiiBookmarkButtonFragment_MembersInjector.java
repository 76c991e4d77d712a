/*
 * Sets the analytics manager and the Firebase analytics manager on an
 * OishiiBookmarkButtonFragment. Each static method writes one field straight onto the instance it
 * is given, so the caller must supply both the instance and the manager.
 */
package jp.co.brimeren.woman.erecipe.view.detail.oishiiBookmarkButton;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class OishiiBookmarkButtonFragment_MembersInjector
    implements MembersInjector<OishiiBookmarkButtonFragment> {
  @Override public void injectMembers(OishiiBookmarkButtonFragment instance) {}
  public static void injectAnalyticsManager(
      OishiiBookmarkButtonFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseAnalyticsManager(
      OishiiBookmarkButtonFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
