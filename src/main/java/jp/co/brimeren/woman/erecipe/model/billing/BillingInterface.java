/*
 * Lets callers check premium status and open the premium screen at a given page without depending
 * on the activity class.
 */
package jp.co.brimeren.woman.erecipe.model.billing;

public interface BillingInterface {

  boolean isPremium();

  void startPremiumInduction(int position);
}
