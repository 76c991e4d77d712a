/*
 * Dagger members injector for OishiiButton: injectMembers is empty, and injectOishiiManager writes
 * the manager into the button's field.
 */
package jp.co.brimeren.woman.erecipe.extension;

import dagger.MembersInjector;

import jp.co.brimeren.woman.erecipe.util.OishiiManager;

public final class OishiiButtonMembersInjector implements MembersInjector<OishiiButton> {
  @Override public void injectMembers(OishiiButton instance) {}

  public static void injectOishiiManager(OishiiButton instance, OishiiManager oishiiManager) {
    instance.oishiiManager = oishiiManager;
  }
}
