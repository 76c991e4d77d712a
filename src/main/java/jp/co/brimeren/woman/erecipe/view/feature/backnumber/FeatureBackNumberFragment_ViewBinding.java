/*
 * Links FeatureBackNumberFragment to its layout. The constructor finds the two RecyclerViews in
 * the source view and stores them on the fragment, and unbind clears them again. The fragment
 * keeps this Unbinder and calls unbind in onDestroyView. A missing id fails when binding, and a
 * second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backnumber;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberFragment_ViewBinding implements Unbinder {
  private FeatureBackNumberFragment target;

  @UiThread
  public FeatureBackNumberFragment_ViewBinding(FeatureBackNumberFragment target, View source) {
    this.target = target;

    target.backNumberRecyclerView = Utils.findRequiredViewAsType(source, R.id.feature_back_number_recycler_view, "field 'backNumberRecyclerView'", RecyclerView.class);
    target.backNumberYearRecyclerView = Utils.findRequiredViewAsType(source, R.id.feature_back_number_year_recycler_view, "field 'backNumberYearRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeatureBackNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backNumberRecyclerView = null;
    target.backNumberYearRecyclerView = null;
  }
}
