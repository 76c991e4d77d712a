/*
 * ButterKnife binding for one recipe card. The constructor finds five required views in the card
 * layout and assigns them to the holder's fields, throwing if any id is absent or has the wrong
 * type. unbind drops the stored target first and then nulls all five fields, so it can run only
 * once before it throws.
 */
package jp.co.brimeren.woman.erecipe.view.creator.recipeList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorRecipeListAdapter$CreatorRecipeViewHolder_ViewBinding implements Unbinder {
  private CreatorRecipeListAdapter.CreatorRecipeViewHolder target;

  public CreatorRecipeListAdapter$CreatorRecipeViewHolder_ViewBinding(CreatorRecipeListAdapter.CreatorRecipeViewHolder target,
      View source) {
    this.target = target;

    target.recipeImage = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'recipeImage'", ImageView.class);
    target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'recipeTitle'", TextView.class);
    // The materials field takes the view whose id is recipeTypes; the adapter writes the material
    // summary into it.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    CreatorRecipeListAdapter.CreatorRecipeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeImage = null;
    target.recipeTitle = null;
    target.materials = null;
    target.cookingTime = null;
    target.calories = null;
  }
}
