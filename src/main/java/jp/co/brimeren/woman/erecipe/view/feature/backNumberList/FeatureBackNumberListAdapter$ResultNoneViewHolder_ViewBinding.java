/*
 * Links a ResultNoneViewHolder's resultNone text view to the R.id.result_none view in the inflated
 * layout. The constructor fails if that view is absent. unbind nulls the field once; calling it
 * again throws IllegalStateException because the stored target is already null.
 */
package jp.co.brimeren.woman.erecipe.view.feature.backNumberList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureBackNumberListAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private FeatureBackNumberListAdapter.ResultNoneViewHolder target;

  public FeatureBackNumberListAdapter$ResultNoneViewHolder_ViewBinding(FeatureBackNumberListAdapter.ResultNoneViewHolder target,
      View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureBackNumberListAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultNone = null;
  }
}
