/*
 * Lets the dependency graph set the filter sheet's analytics, API and Firebase analytics manager
 * fields. Each static method assigns one field directly on the given sheet, so the calls are
 * independent and any order works, with a repeated call replacing the earlier value.
 */
package jp.co.brimeren.woman.erecipe.view.search.filter;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;
import jp.co.brimeren.woman.erecipe.util.firebase.analytics.FirebaseAnalyticsManager;

public final class SearchFilterSheetMembersInjector implements MembersInjector<SearchFilterSheet> {
    @Override public void injectMembers(SearchFilterSheet instance) {}

    public static void injectAnalyticsManager(
            SearchFilterSheet searchFilterSheet, AnalyticsManager analyticsManager) {
        searchFilterSheet.analyticsManager = analyticsManager;
    }

    public static void injectApiManager(
            SearchFilterSheet searchFilterSheet, ApiManager apiManager) {
        searchFilterSheet.apiManager = apiManager;
    }

    public static void injectFirebaseAnalyticsManager(
            SearchFilterSheet searchFilterSheet, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        searchFilterSheet.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }
}
