/*
 * Supplies ApiManager through javax.inject.Provider: each get() takes a Context from the held
 * provider and constructs a new ApiManager, so nothing is cached between calls. The static helpers
 * build either a factory or an instance directly.
 */
package jp.co.brimeren.woman.erecipe.util.api;

import android.content.Context;

import javax.inject.Provider;

public final class ApiManager_Factory implements Provider<ApiManager> {
  private final Provider<Context> contextProvider;

  public ApiManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideInstance(contextProvider);
  }

  public static ApiManager_Factory create(Provider<Context> contextProvider) {
    return new ApiManager_Factory(contextProvider);
  }

  public static ApiManager provideInstance(Provider<Context> contextProvider) {
    return new ApiManager(contextProvider.get());
  }

  public static ApiManager newApiManager(Context context) {
    return new ApiManager(context);
  }
}
