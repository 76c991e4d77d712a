/*
 * Binds the summary row's image grid, title and amount views into ShoppingListSummaryViewHolder,
 * and clears all three fields on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;
import jp.co.brimeren.woman.erecipe.ui.ScalingGridView;

public class ShoppingListAdapter$ShoppingListSummaryViewHolder_ViewBinding
    implements Unbinder {
  private ShoppingListAdapter.ShoppingListSummaryViewHolder target;

  public ShoppingListAdapter$ShoppingListSummaryViewHolder_ViewBinding(ShoppingListAdapter.ShoppingListSummaryViewHolder target, View source) {
    this.target = target;
    // The images view must be a ScalingGridView, because the adapter later sets a
    // ShoppingListSummaryImageAdapter on it; any other type makes this lookup throw.
    target.images = Utils.findRequiredViewAsType(source, R.id.images, "field 'images'", ScalingGridView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingListAdapter.ShoppingListSummaryViewHolder target = this.target;
    // Unbinding twice throws, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.images = null;
    target.title = null;
    target.amount = null;

    this.target = null;
  }
}
