/*
 * Binds the fragment's adView field to the ad_generation view under the given root. unbind nulls
 * that field and the stored target. A second unbind finds the target already null and throws
 * IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class AdGenerationFragment_ViewBinding implements Unbinder {
  private AdGenerationFragment target;

  public AdGenerationFragment_ViewBinding(AdGenerationFragment target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_generation, "field 'adView'", AdGenerationView.class);
  }

  @Override
  public void unbind() {
    AdGenerationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
