/*
 * Links an ImageViewHolder's image field to the R.id.image view in its row, and fails if that view
 * is missing or is not an ImageView. unbind nulls the field and drops the holder, so calling it
 * twice throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListDetailAdapter$ImageViewHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailAdapter.ImageViewHolder target;

  public ShoppingListDetailAdapter$ImageViewHolder_ViewBinding(ShoppingListDetailAdapter.ImageViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailAdapter.ImageViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.image = null;
  }
}
