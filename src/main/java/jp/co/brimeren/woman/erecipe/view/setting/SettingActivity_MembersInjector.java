/*
 * Assigns SettingActivity's three injected dependencies, one static method per field, each writing
 * the given value straight into the matching field of the instance.
 */
package jp.co.brimeren.woman.erecipe.view.setting;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class SettingActivity_MembersInjector implements dagger.MembersInjector<SettingActivity> {
  @Override public void injectMembers(SettingActivity instance) {}
  /**
   * Works only because the target field is not private and this class shares its package.
   */
  public static void injectAnalyticsManager(SettingActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFirebaseNotificationManager(SettingActivity instance,
      FirebaseNotificationManager firebaseNotificationManager) {
    instance.firebaseNotificationManager = firebaseNotificationManager;
  }

  public static void injectFirebaseAnalyticsManager(SettingActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
