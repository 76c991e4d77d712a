/*
 * Builds BillingManager instances for injection. get pulls an ApiManager and an AnalyticsManager
 * from their providers and constructs a new manager on each call. The static helpers do the same
 * from providers or from plain arguments. No instance is cached here, so whether a manager is
 * shared depends on how this factory is used.
 */
package jp.co.brimeren.woman.erecipe.model.billing;

import javax.inject.Provider;

import jp.co.brimeren.woman.erecipe.util.AnalyticsManager;
import jp.co.brimeren.woman.erecipe.util.api.ApiManager;

public final class BillingManager_Factory implements Provider<BillingManager> {
  private final Provider<ApiManager> apiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BillingManager_Factory(Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Returns a new manager on every call.
   */
  @Override
  public BillingManager get() {
    return provideInstance(apiManagerProvider, analyticsManagerProvider);
  }

  public static BillingManager provideInstance(Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BillingManager(apiManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static BillingManager_Factory create(Provider<ApiManager> apiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BillingManager_Factory(apiManagerProvider, analyticsManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static BillingManager newBillingManager(ApiManager apiManager, AnalyticsManager analyticsManager) {
    return new BillingManager(apiManager, analyticsManager);
  }
}
