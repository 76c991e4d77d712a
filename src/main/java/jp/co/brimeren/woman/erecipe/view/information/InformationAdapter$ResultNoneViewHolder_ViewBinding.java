/*
 * Fills the message TextView of InformationAdapter's empty-result holder from its row view and
 * clears it on unbind. The result_none id must be a TextView in that layout.
 */
package jp.co.brimeren.woman.erecipe.view.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class InformationAdapter$ResultNoneViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ResultNoneViewHolder target;

  public InformationAdapter$ResultNoneViewHolder_ViewBinding(
      InformationAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;

    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAdapter.ResultNoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws IllegalStateException.
    this.target = null;

    target.resultNone = null;
  }
}
