/*
 * Resolves the image, title, amount and delete-button views of a shopping list item row into its
 * view holder's fields, and nulls all four on unbind so the holder no longer refers to those
 * views.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListAdapter$ShoppingListItemViewHolder_ViewBinding
    implements Unbinder {
  private ShoppingListAdapter.ShoppingListItemViewHolder target;

  public ShoppingListAdapter$ShoppingListItemViewHolder_ViewBinding(ShoppingListAdapter.ShoppingListItemViewHolder target, View source) {
    this.target = target;
    // Each required lookup throws if the id is missing from the row layout or the view has a
    // different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // The delete button is looked up with no type check and stored as a plain View; it only has to
    // exist in the layout.
    target.deleteButton = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton'");
  }

  @Override
  public void unbind() {
    ShoppingListAdapter.ShoppingListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.amount = null;
    target.deleteButton = null;

    // Clearing the target makes any later unbind call throw.
    this.target = null;
  }
}
