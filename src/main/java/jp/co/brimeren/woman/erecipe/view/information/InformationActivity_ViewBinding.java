/*
 * Binds and clears InformationActivity's toolbar field. The constructor needs a Toolbar with id
 * toolbar in the source view. unbind nulls the field and its own reference, so a second unbind
 * throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class InformationActivity_ViewBinding implements Unbinder {
  private InformationActivity activity;

  public InformationActivity_ViewBinding(InformationActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType fails instead of returning null when the view is absent or not a
    // Toolbar; the quoted text names the field in that error.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InformationActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
  }
}
