/*
 * Binds the six views of one material row into a MaterialViewHolder's fields and clears them on
 * unbind. This constructor runs from the holder's own constructor through ButterKnife.bind. That
 * happens before the holder reads its default colors and background from these fields, so every
 * lookup must succeed for the holder to be usable.
 */
package jp.co.brimeren.woman.erecipe.view.detail.material;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class RecipeDetailMaterialAdapter$MaterialViewHolder_ViewBinding implements Unbinder {
  private RecipeDetailMaterialAdapter.MaterialViewHolder target;

  public RecipeDetailMaterialAdapter$MaterialViewHolder_ViewBinding(
      RecipeDetailMaterialAdapter.MaterialViewHolder target, View source) {
    this.target = target;

    // The row container, which later gets the link background and click listener, is bound from
    // the recipeType id and kept as a plain View.
    target.material = Utils.findRequiredView(source, R.id.recipeType, "field 'material'");
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.substitute = Utils.findRequiredView(source, R.id.substitute, "field 'substitute'");
    target.substituteName = Utils.findRequiredViewAsType(source, R.id.substitute_name, "field 'substituteName'", TextView.class);
    target.substituteAmount = Utils.findRequiredViewAsType(source, R.id.substitute_amount, "field 'substituteAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipeDetailMaterialAdapter.MaterialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.material = null;
    target.name = null;
    target.amount = null;
    target.substitute = null;
    target.substituteName = null;
    target.substituteAmount = null;
  }
}
