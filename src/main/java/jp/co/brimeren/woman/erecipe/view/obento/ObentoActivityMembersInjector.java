/*
 * Sets ObentoActivity's two analytics manager fields by direct assignment, one static helper per
 * field. The helpers write the fields from outside the class but within the same package, so those
 * fields must stay package-visible.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ObentoActivityMembersInjector implements MembersInjector<ObentoActivity> {
    @Override public void injectMembers(ObentoActivity instance) {}
    public static void injectAnalyticsManager(ObentoActivity activity, AnalyticsManager analyticsManager) {
        activity.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(ObentoActivity activity,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        activity.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
