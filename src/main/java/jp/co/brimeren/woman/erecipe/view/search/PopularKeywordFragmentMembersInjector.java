package jp.co.brimeren.woman.erecipe.view.search;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class PopularKeywordFragmentMembersInjector implements a_2<PopularKeywordFragment> {

  /**
   * Writes the field directly, so apiManager must stay non-private.
   */
  public static void injectApiManager(PopularKeywordFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

}
