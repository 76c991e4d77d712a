/*
 * Builds an OishiiManager from ApiManager and SharedPreferences providers. get() goes through
 * provideInstance, which asks both providers and constructs a new manager on every call, so
 * nothing is cached. newOishiiManager builds one directly from ready values.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.SharedPreferences;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class OishiiManager_Factory implements Provider<OishiiManager> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public OishiiManager_Factory(
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Each get() returns a distinct OishiiManager with its own held recipe.
   */
  @Override
  public OishiiManager get() {
    return provideInstance(apiManagerProvider, preferencesProvider);
  }

  public static OishiiManager_Factory create(
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new OishiiManager_Factory(apiManagerProvider, preferencesProvider);
  }

  public static OishiiManager provideInstance(
      Provider<ApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new OishiiManager(apiManagerProvider.get(), preferencesProvider.get());
  }

  public static OishiiManager newOishiiManager(
      ApiManager apiManager, SharedPreferences preferences) {
    return new OishiiManager(apiManager, preferences);
  }
}
