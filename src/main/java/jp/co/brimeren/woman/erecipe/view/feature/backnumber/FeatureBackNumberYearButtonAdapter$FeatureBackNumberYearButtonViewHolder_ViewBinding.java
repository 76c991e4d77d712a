/*
 * Links a FeatureBackNumberYearButtonViewHolder to its row. The constructor finds the Button by id
 * and throws if it is absent or is not a Button, and unbind sets it back to null. A second unbind
 * throws IllegalStateException because target has already been cleared.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberYearButtonAdapter$FeatureBackNumberYearButtonViewHolder_ViewBinding implements Unbinder {
  private FeatureBackNumberYearButtonAdapter.FeatureBackNumberYearButtonViewHolder target;

  @UiThread
  public FeatureBackNumberYearButtonAdapter$FeatureBackNumberYearButtonViewHolder_ViewBinding(
      FeatureBackNumberYearButtonAdapter.FeatureBackNumberYearButtonViewHolder target,
      View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureBackNumberYearButtonAdapter.FeatureBackNumberYearButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
