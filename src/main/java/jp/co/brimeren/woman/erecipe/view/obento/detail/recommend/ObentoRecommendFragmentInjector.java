package jp.co.brimeren.woman.erecipe.view.obento.detail.recommend;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

/**
 * apiManager must be set before onCreateView reaches loadRecommendations, which uses it without a
 * null check.
 */
public final class ObentoRecommendFragmentInjector implements a_2<ObentoRecommendFragment> {

    public static void injectApiManager(ObentoRecommendFragment instance, ApiManager apiManager) {
        instance.apiManager = apiManager;
    }

}
