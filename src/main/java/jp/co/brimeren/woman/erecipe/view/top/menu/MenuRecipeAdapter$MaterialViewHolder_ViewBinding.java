/*
 * Binds a material row holder to its views. The material and substitute containers are fetched as
 * plain Views, while the name, the amount and the substitute's name and amount are fetched as
 * TextViews. A missing id, or a view that is not a TextView where one is required, throws during
 * construction. MenuRecipeAdapter shows or hides the substitute container as one block and sets
 * its two text fields separately.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class MenuRecipeAdapter$MaterialViewHolder_ViewBinding implements Unbinder {
  private MenuRecipeAdapter.MaterialViewHolder target;

  public MenuRecipeAdapter$MaterialViewHolder_ViewBinding(MenuRecipeAdapter.MaterialViewHolder target,
      View source) {
    this.target = target;

    target.material = Utils.findRequiredView(source, R.id.recipeType, "field 'material'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.substitute = Utils.findRequiredView(source, R.id.substitute, "field 'substitute'");
    target.substituteName = Utils.findRequiredViewAsType(source, R.id.substitute_name, "field 'substituteName'", TextView.class);
    target.substituteAmount = Utils.findRequiredViewAsType(source, R.id.substitute_amount, "field 'substituteAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuRecipeAdapter.MaterialViewHolder target = this.target;
    // Clearing the target before the fields makes unbind single-use: a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.amount = null;
    target.substitute = null;
    target.substituteName = null;
    target.substituteAmount = null;
  }
}
