/*
 * Binds the five views of a related-recipe row (image, name, materials text, cook time and
 * calories) into the holder's fields, and nulls all five on unbind.
 */
package jp.co.brimeren.woman.erecipe.view.detail.relatedRecipe.relationRecipe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class RelationRecipeAdapter$RelationRecipeViewHolder_ViewBinding implements Unbinder {
  private RelationRecipeAdapter.RelationRecipeViewHolder target;

  public RelationRecipeAdapter$RelationRecipeViewHolder_ViewBinding(RelationRecipeAdapter.RelationRecipeViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The materials field is paired with the view whose id is recipeTypes. The id and the field
    // name differ, so renaming either one must keep this pairing.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookTime = Utils.findRequiredViewAsType(source, R.id.cook_time, "field 'cookTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationRecipeAdapter.RelationRecipeViewHolder target = this.target;
    // Only the first unbind succeeds. target is nulled before the fields, so this check catches
    // any repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.materials = null;
    target.cookTime = null;
    target.calories = null;
  }
}
