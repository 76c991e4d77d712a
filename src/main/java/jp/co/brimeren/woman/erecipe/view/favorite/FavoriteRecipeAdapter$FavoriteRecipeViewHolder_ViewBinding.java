/*
 * Fills the row views of a FavoriteRecipeViewHolder from its item layout and clears them on
 * unbind. The adapter's holder calls ButterKnife.bind in its constructor, which creates this
 * binding, so every field is set before the holder is bound to data.
 */
package jp.co.brimeren.woman.erecipe.view.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FavoriteRecipeAdapter$FavoriteRecipeViewHolder_ViewBinding implements Unbinder {
  private FavoriteRecipeAdapter.FavoriteRecipeViewHolder target;

  public FavoriteRecipeAdapter$FavoriteRecipeViewHolder_ViewBinding(
      FavoriteRecipeAdapter.FavoriteRecipeViewHolder target, View source) {
    this.target = target;

    // The row container and the menu anchor are fetched as plain Views with no cast, because the
    // holder only needs them as click targets.
    target.recipe = Utils.findRequiredView(source, R.id.favorite_recipe, "field 'recipe'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The materials field is looked up by the recipeTypes id, so renaming either side means
    // changing this lookup to match.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.popupMenu = Utils.findRequiredView(source, R.id.action_menu, "field 'popupMenu'");
  }

  @Override
  public void unbind() {
    FavoriteRecipeAdapter.FavoriteRecipeViewHolder target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipe = null;
    target.image = null;
    target.name = null;
    target.materials = null;
    target.cookingTime = null;
    target.calories = null;
    target.popupMenu = null;
  }
}
