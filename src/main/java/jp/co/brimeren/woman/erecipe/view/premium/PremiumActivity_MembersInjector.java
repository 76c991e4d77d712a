/*
 * Assigns the two analytics dependencies of PremiumActivity from outside it. Each static setter
 * writes one package-visible field, which is why those fields are not private.
 */
package jp.co.brimeren.woman.erecipe.view.premium;

import dagger.MembersInjector;
import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class PremiumActivity_MembersInjector implements MembersInjector<PremiumActivity> {
    @Override public void injectMembers(PremiumActivity instance) {}

    public static void injectAnalyticsManager(PremiumActivity instance,
                                              AnalyticsManager analyticsManager) {
        // The activity uses this field in onResume and in its click handlers.
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(PremiumActivity instance,
                                                      FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
