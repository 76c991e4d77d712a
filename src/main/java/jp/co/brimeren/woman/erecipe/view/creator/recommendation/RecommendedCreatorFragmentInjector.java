/*
 * Sets each of the three @Inject service fields of a RecommendedCreatorFragment, with one static
 * method per field, by assigning the public field directly. No checks are made, so a null argument
 * leaves that field null.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recommendation;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class RecommendedCreatorFragmentInjector implements MembersInjector<RecommendedCreatorFragment> {
    @Override public void injectMembers(RecommendedCreatorFragment instance) {}

    /**
     * loadCreators calls apiManager from onCreateView, so this field must be set before the
     * fragment's view is created.
     */
    public static void injectApiManager(RecommendedCreatorFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

    public static void injectAnalyticsManager(RecommendedCreatorFragment instance,
            AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(RecommendedCreatorFragment instance,
            FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
