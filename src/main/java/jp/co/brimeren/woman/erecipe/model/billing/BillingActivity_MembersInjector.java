/*
 * Sets the billingManager field of a BillingActivity from a Provider, either through injectMembers
 * or through the static injectBillingManager. Each injectMembers call asks the provider for an
 * instance, so whether activities share one manager depends on that provider.
 */
package jp.co.brimeren.woman.erecipe.model.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector
    implements MembersInjector<BillingActivity> {
  private final Provider<BillingManager> billingManagerProvider;

  public BillingActivity_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<BillingActivity> create(
      Provider<BillingManager> billingManagerProvider) {
    return new BillingActivity_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a BillingManager fails with
   * ClassCastException.
   */
  public static void injectBillingManager(BillingActivity instance, Object billingManager) {
    instance.billingManager = (BillingManager) billingManager;
  }
}
