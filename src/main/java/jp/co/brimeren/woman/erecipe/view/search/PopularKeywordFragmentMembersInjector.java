/*
 * Sets PopularKeywordFragment's ApiManager field through a static method, while injectMembers
 * leaves the fragment unchanged.
 */
package jp.co.brimeren.woman.erecipe.view.search;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class PopularKeywordFragmentMembersInjector implements MembersInjector<PopularKeywordFragment> {
  @Override public void injectMembers(PopularKeywordFragment instance) {}

  public static void injectApiManager(PopularKeywordFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

}
