/*
 * Binds a recipe header row holder to its five views by id, casting each one to its declared type.
 * A missing or mistyped view throws during construction, which runs when the holder calls
 * ButterKnife.bind. unbind clears the target reference first and then each view field, so the
 * holder stops keeping its views and a second call throws IllegalStateException.
 */
package jp.co.brimeren.woman.erecipe.view.top.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public final class MenuRecipeAdapter$MenuRecipeViewHolder_ViewBinding implements Unbinder {
  private MenuRecipeAdapter.MenuRecipeViewHolder target;

  public MenuRecipeAdapter$MenuRecipeViewHolder_ViewBinding(MenuRecipeAdapter.MenuRecipeViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.recipeType = Utils.findRequiredViewAsType(source, R.id.recipe_type, "field 'recipeType'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cookTime = Utils.findRequiredViewAsType(source, R.id.cook_time, "field 'cookTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuRecipeAdapter.MenuRecipeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.recipeType = null;
    target.name = null;
    target.cookTime = null;
    target.calories = null;
  }
}
