/*
 * Sets the fragment's package-private apiManager field from outside; this must happen before
 * onCreateView, because loadRecommendations calls apiManager.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class ObentoRecommendFragmentInjector implements MembersInjector<ObentoRecommendFragment> {
    @Override public void injectMembers(ObentoRecommendFragment instance) {}

    public static void injectApiManager(ObentoRecommendFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

}
