/*
 * Binds the seven views of a recipe result row onto the holder's fields at construction and nulls
 * them on unbind, letting the adapter set text and images directly on those fields.
 */
package jp.co.brimeren.woman.erecipe.view.search.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class SearchResultAdapter$MatchedRecipeViewHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.MatchedRecipeViewHolder target;

  public SearchResultAdapter$MatchedRecipeViewHolder_ViewBinding(
      SearchResultAdapter.MatchedRecipeViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first id missing from the layout throws and stops the rest.
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", FrameLayout.class);
    target.recipeImage = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'recipeImage'", ImageView.class);
    target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'recipeTitle'", TextView.class);
    // The materials field is read from the recipeTypes id, so renaming that id in the layout must
    // be mirrored here and in the holder's annotation.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    target.pageTypeLabel = Utils.findRequiredViewAsType(source, R.id.page_type_label, "field 'pageTypeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.MatchedRecipeViewHolder target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.recipeImage = null;
    target.recipeTitle = null;
    target.materials = null;
    target.cookingTime = null;
    target.calories = null;
    target.pageTypeLabel = null;
  }
}
