/*
 * Sets ObentoFragment's three injected collaborators, two analytics managers and the API manager,
 * by assigning each to the fragment's package-visible field from its own static helper. The
 * helpers do not depend on each other, so they can be called in any order, and each one writes
 * only its own field.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class ObentoFragmentMembersInjector implements MembersInjector<ObentoFragment> {
    @Override public void injectMembers(ObentoFragment instance) {}
    public static void injectAnalyticsManager(ObentoFragment fragment, AnalyticsManager analyticsManager) {
        fragment.analyticsManager = analyticsManager;
    }

    public static void injectApiManager(ObentoFragment fragment, ApiManager apiManager) {
        fragment.apiManager = apiManager;
    }

    public static void injectFirebaseAnalyticsManager(ObentoFragment fragment,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        fragment.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
