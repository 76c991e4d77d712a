/*
 * Lets the dependency graph set the search fragment's three manager fields one at a time. Each
 * static method writes a single field directly onto the given fragment, so the fields can be set
 * in any order. A repeated call replaces the earlier value.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.SuggestManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragment> {
    @Override public void injectMembers(SearchFragment instance) {}

    public static void injectAnalyticsManager(
            SearchFragment searchFragment, AnalyticsManager analyticsManager) {
        searchFragment.analyticsManager = analyticsManager;
    }

    public static void injectSuggestManager(
            SearchFragment searchFragment, SuggestManager suggestManager) {
        searchFragment.suggestManager = suggestManager;
    }

    public static void injectFirebaseAnalyticsManager(
            SearchFragment searchFragment, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        searchFragment.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
