/*
 * Binds the ad row holder's container and native ad view from the row view, and clears them on
 * unbind. Each view is looked up by id with findRequiredViewAsType, which throws when the view is
 * absent from source.
 */
package jp.co.brimeren.woman.erecipe.view.history;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.extension.DfpNativeAdView;

/**
 * Stands in for the ButterKnife-generated binding of HistoryFragmentAdapter.AdViewHolder (missing
 * from the build): fills the ad row's container and its native ad view.
 */
public class HistoryFragmentAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private HistoryFragmentAdapter.AdViewHolder target;

  public HistoryFragmentAdapter$AdViewHolder_ViewBinding(
      HistoryFragmentAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", ViewGroup.class);
    target.dfpNativeAdView = Utils.findRequiredViewAsType(source, R.id.ad, "field 'dfpNativeAdView'", DfpNativeAdView.class);
  }

  @Override
  public void unbind() {
    HistoryFragmentAdapter.AdViewHolder target = this.target;
    // Because unbind nulls target, a second call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adLayout = null;
    // Nulling the fields drops the holder's references to the row's views.
    target.dfpNativeAdView = null;
  }
}
