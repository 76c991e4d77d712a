/*
 * Sets SearchResultFragment's three dependency fields through separate static methods, one
 * assignment each. The fragment uses these fields without null checks, so they must be set before
 * onCreateView issues requests or any click is handled.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

/**
 * {@link SearchResultFragment} のMembersInjector
 */
public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
    @Override public void injectMembers(SearchResultFragment instance) {}

    public static void injectAnalyticsManager(SearchResultFragment instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectFirebaseAnalyticsManager(
            SearchResultFragment instance, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    public static void injectApiManager(SearchResultFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }
}
