package jp.co.brimeren.woman.erecipe.extension;

import d.a_2;

import jp.co.brimeren.woman.erecipe.util.OishiiManager;

public final class OishiiButtonMembersInjector implements a_2<OishiiButton> {

  /**
   * Writes the field directly, so it must be reachable from this package.
   */
  public static void injectOishiiManager(OishiiButton instance, OishiiManager oishiiManager) {
    instance.oishiiManager = oishiiManager;
  }
}
