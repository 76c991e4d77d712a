/*
 * Links a NamesViewHolder's names field to the R.id.names TextView in the summary names row, and
 * fails if that view is missing or has the wrong type. unbind nulls the field and drops the
 * holder, so calling it twice throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListDetailAdapter$NamesViewHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailAdapter.NamesViewHolder target;

  public ShoppingListDetailAdapter$NamesViewHolder_ViewBinding(ShoppingListDetailAdapter.NamesViewHolder target,
      View source) {
    this.target = target;

    target.names = Utils.findRequiredViewAsType(source, R.id.names, "field 'names'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailAdapter.NamesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.names = null;
  }
}
