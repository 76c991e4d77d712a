/*
 * Writes the given ApiManager straight into InformationFragment's apiManager field.
 * loadInformation needs it set before onCreateView runs.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class InformationFragment_MembersInjector implements MembersInjector<InformationFragment> {
  @Override public void injectMembers(InformationFragment instance) {}
  public static void injectApiManager(InformationFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
