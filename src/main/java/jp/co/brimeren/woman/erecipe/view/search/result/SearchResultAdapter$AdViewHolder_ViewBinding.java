/*
 * Looks up the ad row's container and ad view in the inflated row and stores them on the holder;
 * unbind later nulls both fields.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView;

public class SearchResultAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.AdViewHolder target;

  public SearchResultAdapter$AdViewHolder_ViewBinding(
      SearchResultAdapter.AdViewHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view has another type.
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ViewGroup.class);
    target.dfpNativeAdView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'dfpNativeAdView'", DfpNativeAdView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.AdViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
    target.dfpNativeAdView = null;
  }
}
