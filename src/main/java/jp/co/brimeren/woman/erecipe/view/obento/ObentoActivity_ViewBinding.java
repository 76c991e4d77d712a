/*
 * Finds the toolbar in the root view and stores it in ObentoActivity's field; unbind clears it and
 * throws if called twice.
 */
package jp.co.brimeren.woman.erecipe.view.obento;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoActivity_ViewBinding implements Unbinder {
  private ObentoActivity target;

  public ObentoActivity_ViewBinding(ObentoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ObentoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
