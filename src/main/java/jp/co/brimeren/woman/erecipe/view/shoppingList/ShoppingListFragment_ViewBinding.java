/*
 * Resolves the fragment's recycler_view RecyclerView into its recyclerView field and clears it on
 * unbind; the lookup throws if that view is missing or is of another type.
 */
package jp.co.brimeren.woman.erecipe.view.shoppingList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ShoppingListFragment_ViewBinding
    implements Unbinder {
  private ShoppingListFragment target;

  public ShoppingListFragment_ViewBinding(ShoppingListFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShoppingListFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
