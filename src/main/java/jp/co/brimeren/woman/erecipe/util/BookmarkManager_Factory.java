/*
 * A provider that creates a new BookmarkManager on each get, fetching a Context and an ApiManager
 * from their providers at that moment. create wraps the two providers, and newBookmarkManager
 * builds a manager directly from given instances.
 */
package jp.co.brimeren.woman.erecipe.util;

import android.content.Context;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class BookmarkManager_Factory implements Provider<BookmarkManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Only the providers are kept; nothing is fetched from them until get.
   */
  public BookmarkManager_Factory(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public BookmarkManager get() {
    return provideInstance(contextProvider, apiManagerProvider);
  }

  public static BookmarkManager_Factory create(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new BookmarkManager_Factory(contextProvider, apiManagerProvider);
  }

  public static BookmarkManager provideInstance(Provider<Context> contextProvider,
      Provider<ApiManager> apiManagerProvider) {
    // The Context is fetched before the ApiManager. Each call yields a fresh manager with its own
    // subscription holder.
    return new BookmarkManager(contextProvider.get(), apiManagerProvider.get());
  }

  public static BookmarkManager newBookmarkManager(Context context, ApiManager apiManager) {
    return new BookmarkManager(context, apiManager);
  }
}
