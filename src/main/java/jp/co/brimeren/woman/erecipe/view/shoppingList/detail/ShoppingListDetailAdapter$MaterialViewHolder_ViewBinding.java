/*
 * Links a MaterialViewHolder's checkbox and four text fields to their views in one material row.
 * Each lookup fails at once if its view is missing or has the wrong type, so the row layout must
 * hold all five, including both substitute views. unbind nulls every field and releases the
 * holder.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListDetailAdapter$MaterialViewHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailAdapter.MaterialViewHolder target;

  public ShoppingListDetailAdapter$MaterialViewHolder_ViewBinding(ShoppingListDetailAdapter.MaterialViewHolder target,
      View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.substituteName = Utils.findRequiredViewAsType(source, R.id.substitute_name, "field 'substituteName'", TextView.class);
    target.substituteAmount = Utils.findRequiredViewAsType(source, R.id.substitute_amount, "field 'substituteAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailAdapter.MaterialViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.checkBox = null;
    target.name = null;
    target.amount = null;
    target.substituteName = null;
    target.substituteAmount = null;
  }
}
