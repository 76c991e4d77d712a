package jp.co.brimeren.woman.erecipe.view.information;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

/**
 * Sets apiManager, which loadInformation needs before the first load.
 */
public final class InformationFragment_MembersInjector implements a_2<InformationFragment> {
  public static void injectApiManager(InformationFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
