/*
 * Connects the activity's toolbar field to the R.id.toolbar view under a given root, and later
 * clears it. The constructor fails if that view is missing, and unbind nulls the field, throwing
 * IllegalStateException on a second call.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberListActivity_ViewBinding implements Unbinder {
  private FeatureBackNumberListActivity target;

  public FeatureBackNumberListActivity_ViewBinding(FeatureBackNumberListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeatureBackNumberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
