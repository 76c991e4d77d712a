/*
 * Links an ImagesViewHolder's three image fields to R.id.image1, image2 and image3 in the summary
 * header row. Each lookup fails if its view is missing or is not an ImageView, so the layout must
 * hold all three. unbind nulls every field and drops the holder, so calling it twice throws
 * IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListDetailAdapter$ImagesViewHolder_ViewBinding implements Unbinder {

  private ShoppingListDetailAdapter.ImagesViewHolder target;

  public ShoppingListDetailAdapter$ImagesViewHolder_ViewBinding(ShoppingListDetailAdapter.ImagesViewHolder target,
      View source) {
    this.target = target;

    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.image3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'image3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailAdapter.ImagesViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
  }
}
