/*
 * Connects the result_none TextView in a row layout to ResultNoneViewHolder.resultNone, and clears
 * that field again on unbind so the holder stops referring to the view.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListAdapter$ResultNoneViewHolder_ViewBinding
    implements Unbinder {
  private ShoppingListAdapter.ResultNoneViewHolder target;

  public ShoppingListAdapter$ResultNoneViewHolder_ViewBinding(ShoppingListAdapter.ResultNoneViewHolder target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the layout lacks this id or the view is not a TextView, so
    // a mismatched layout fails at bind time.
    target.resultNone = Utils.findRequiredViewAsType(source, R.id.result_none, "field 'resultNone'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListAdapter.ResultNoneViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultNone = null;

    this.target = null;
  }
}
