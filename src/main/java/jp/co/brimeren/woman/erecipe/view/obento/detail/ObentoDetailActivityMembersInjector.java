/*
 * Sets ObentoDetailActivity's two analytics manager fields, each through its own static helper
 * that writes the package-visible field directly. The activity uses both fields in onResume and
 * whenever the shown obento changes.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ObentoDetailActivityMembersInjector implements MembersInjector<ObentoDetailActivity> {
    @Override public void injectMembers(ObentoDetailActivity instance) {}
    public static void injectAnalyticsManager(ObentoDetailActivity activity, AnalyticsManager analyticsManager) {
        activity.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(ObentoDetailActivity activity,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        activity.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
