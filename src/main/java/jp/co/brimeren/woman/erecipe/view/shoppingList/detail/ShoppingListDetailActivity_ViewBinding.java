/*
 * Links ShoppingListDetailActivity's toolbar field to the R.id.toolbar view inside the given root,
 * and fails at once if the view is absent or is not a Toolbar. unbind clears both the field and
 * the held activity, so a second unbind throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListDetailActivity_ViewBinding implements Unbinder {

  private ShoppingListDetailActivity target;

  public ShoppingListDetailActivity_ViewBinding(ShoppingListDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ShoppingListDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
  }
}
