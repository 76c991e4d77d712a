/*
 * Assigns the two analytics managers to OtherFragment's package-private fields, one static method
 * each. Both must be set before the fragment resumes or handles a click, since onResume and every
 * click handler call them directly.
 */
package jp.co.brimeren.woman.erecipe.view.other;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class OtherFragmentInjector implements MembersInjector<OtherFragment> {
    @Override public void injectMembers(OtherFragment instance) {}

    public static void injectAnalyticsManager(OtherFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(OtherFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

}
