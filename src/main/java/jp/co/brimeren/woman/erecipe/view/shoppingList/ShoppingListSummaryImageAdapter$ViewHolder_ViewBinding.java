/*
 * Binds the image view of one summary grid cell into ShoppingListSummaryImageAdapter.ViewHolder
 * and clears it on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListSummaryImageAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private ShoppingListSummaryImageAdapter.ViewHolder target;

  public ShoppingListSummaryImageAdapter$ViewHolder_ViewBinding(ShoppingListSummaryImageAdapter.ViewHolder target, View source) {
    this.target = target;
    // Throws if the cell layout has no ImageView with the image id.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingListSummaryImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;

    // Clearing the target makes a second unbind throw.
    this.target = null;
  }
}
