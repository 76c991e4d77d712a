package jp.co.brimeren.woman.erecipe.util.api;

import android.content.Context;

import f.a.a_2;

/**
 * Each get() builds a new ApiManager and reads contextProvider.get() again. Nothing is cached, so
 * no two calls share an instance.
 */
public final class ApiManager_Factory implements a_2<ApiManager> {
  private final a_2<Context> contextProvider;

  public ApiManager_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiManager get() {
    return provideInstance(contextProvider);
  }

  public static ApiManager_Factory create(a_2<Context> contextProvider) {
    return new ApiManager_Factory(contextProvider);
  }

  public static ApiManager provideInstance(a_2<Context> contextProvider) {
    return new ApiManager(contextProvider.get());
  }

  public static ApiManager newApiManager(Context context) {
    return new ApiManager(context);
  }
}
