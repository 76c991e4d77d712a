/*
 * Assigns the two manager fields of ErecipeApplication through static helpers. injectMembers has
 * an empty body, so the fields are set only where a caller invokes injectAnalyticsManager and
 * injectNotificationManager directly.
 */
package jp.co.brimeren.woman.erecipe;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.FirebaseNotificationManager;

public final class ErecipeApplicationMembersInjector implements MembersInjector<ErecipeApplication> {
  @Override public void injectMembers(ErecipeApplication instance) {}

  public static void injectAnalyticsManager(ErecipeApplication instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNotificationManager(ErecipeApplication instance,
      FirebaseNotificationManager firebaseNotificationManager) {
    instance.firebaseNotificationManager = firebaseNotificationManager;
  }
}
