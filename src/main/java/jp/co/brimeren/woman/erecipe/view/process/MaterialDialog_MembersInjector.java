/*
 * Writes the injected Context into MaterialDialog's context field. The dialog reads that field
 * when building material rows and opening linked recipes.
 */
package jp.co.brimeren.woman.erecipe.view.process;

import android.content.Context;

import dagger.MembersInjector;

@SuppressWarnings("checkstyle:RedundantModifier")
public final class MaterialDialog_MembersInjector implements MembersInjector<MaterialDialog> {
  @Override public void injectMembers(MaterialDialog instance) {}
  public static void injectContext(MaterialDialog instance, Context context) {
    instance.context = context;
  }
}
