/*
 * Fills the two analytics fields of a RecipeDetailProcessFragment. injectMembers asks each
 * Provider for a value on every call and passes it to the matching static setter. The setters can
 * also be called on their own to set a single field. Because the fragment fields are written
 * directly, they must stay non-final and reachable from this package.
 */
package jp.co.brimeren.woman.erecipe.view.detail.process;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecipeDetailProcessFragmentMembersInjector implements
        MembersInjector<RecipeDetailProcessFragment> {

    /**
     * Providers are kept instead of values, so each injection gets whatever the provider returns
     * at that moment.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

    public RecipeDetailProcessFragmentMembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
                                                      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(RecipeDetailProcessFragment instance) {
        // The AnalyticsManager is set before the FirebaseAnalyticsManager. If a provider throws,
        // injection stops and the later field stays unset.
        injectAnalyticsManager(instance, analyticsManagerProvider.get());
        injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    }

    public static void injectAnalyticsManager(RecipeDetailProcessFragment instance,
                                              AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(RecipeDetailProcessFragment instance,
                                                      FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
