/*
 * Binds the view's adLayout to the ad_layout child of the given root. unbind clears the field and
 * the target. A second unbind throws IllegalStateException because the target is already null.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class AdGenerationView_ViewBinding implements Unbinder {
  private AdGenerationView target;

  public AdGenerationView_ViewBinding(AdGenerationView target, View source) {
    this.target = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    AdGenerationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
  }
}
