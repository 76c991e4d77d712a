/*
 * Connects a FeatureBackNumberViewHolder to its row view. The constructor stores the image, public
 * date and summary views on the holder, and unbind sets them back to null. unbind works only once,
 * because the second call finds target already null and throws.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberAdapter$FeatureBackNumberViewHolder_ViewBinding implements Unbinder {
  private FeatureBackNumberAdapter.FeatureBackNumberViewHolder target;

  @UiThread
  public FeatureBackNumberAdapter$FeatureBackNumberViewHolder_ViewBinding(
      FeatureBackNumberAdapter.FeatureBackNumberViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, and the quoted field
    // name appears in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.publicDate = Utils.findRequiredViewAsType(source, R.id.public_date, "field 'publicDate'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureBackNumberAdapter.FeatureBackNumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.publicDate = null;
    target.summary = null;
  }
}
