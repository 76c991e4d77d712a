/*
 * Implements Dagger's MembersInjector for CreatorActivity. Each of its two static helpers writes
 * one injected field directly on the given instance, which requires those fields to be
 * non-private.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class CreatorActivity_MembersInjector implements MembersInjector<CreatorActivity> {
    @Override public void injectMembers(CreatorActivity instance) {}
    public CreatorActivity_MembersInjector() {
    }

    public static void injectAnalyticsManager(CreatorActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(CreatorActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
