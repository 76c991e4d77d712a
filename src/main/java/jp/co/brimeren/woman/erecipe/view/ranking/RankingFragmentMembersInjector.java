/*
 * Static setter that stores the API manager in a RankingFragment's public field, the dependency
 * the fragment uses to fetch rankings.
 */
package jp.co.brimeren.woman.erecipe.view.ranking;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class RankingFragmentMembersInjector implements dagger.MembersInjector<RankingFragment> {
  @Override public void injectMembers(RankingFragment instance) {}

  public static void injectApiManager(RankingFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
