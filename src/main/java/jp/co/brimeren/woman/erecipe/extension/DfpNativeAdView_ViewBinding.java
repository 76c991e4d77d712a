/*
 * Binds the view's adLayout to the ad_layout child under the root and clears it on unbind. A
 * repeated unbind throws IllegalStateException because the stored target is already null.
 */
package jp.co.brimeren.woman.erecipe.extension;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class DfpNativeAdView_ViewBinding implements Unbinder {
  private DfpNativeAdView target;

  public DfpNativeAdView_ViewBinding(DfpNativeAdView target, View source) {
    this.target = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DfpNativeAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
  }
}
