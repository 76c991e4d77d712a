/*
 * Fills a recipe card holder's five view fields from its item view by id, using required lookups
 * that fail if a view is missing or of the wrong type. unbind clears them and may run only once.
 */
package jp.co.brimeren.woman.erecipe.view.feature.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class FeatureDetailAdapter$FeatureRecipeViewHolder_ViewBinding implements Unbinder {
  private FeatureDetailAdapter.FeatureRecipeViewHolder target;

  public FeatureDetailAdapter$FeatureRecipeViewHolder_ViewBinding(
      FeatureDetailAdapter.FeatureRecipeViewHolder target, View source) {
    this.target = target;

    target.recipeImage = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'recipeImage'", ImageView.class);
    target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'recipeTitle'", TextView.class);
    // The materials field comes from the view with id recipeTypes, matching the holder's
    // @BindView.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    FeatureDetailAdapter.FeatureRecipeViewHolder target = this.target;
    // target is nulled before the fields, so any repeat call takes this throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipeImage = null;
    target.recipeTitle = null;
    target.materials = null;
    target.cookingTime = null;
    target.calories = null;
  }
}
