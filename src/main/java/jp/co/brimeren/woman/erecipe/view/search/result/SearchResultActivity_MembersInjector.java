/*
 * Assigns four dependencies straight onto a SearchResultActivity's fields, using one static method
 * per field, so a caller can set each one separately. The fields must be reachable from this
 * package for these assignments to compile.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.SuggestManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * {@link SearchResultActivity} のMembersInjector
 */
public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
    @Override public void injectMembers(SearchResultActivity instance) {}

    /**
     * Each inject method stores its argument as given, replacing whatever the field held, so
     * calling one twice keeps only the last value.
     */
    public static void injectSuggestManager(SearchResultActivity instance, SuggestManager suggestManager) {
        instance.suggestManager = suggestManager;
    }

    public static void injectAnalyticsManager(SearchResultActivity instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(
            SearchResultActivity instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    public static void injectApiManager(SearchResultActivity instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }
}
