/*
 * Binds the five views of one recipe card in the obento detail grid to the holder's fields and
 * clears them on unbind. Every lookup is required, so the recipe card layout must provide each id
 * with the matching view class, or construction throws an error naming the field.
 */
package jp.co.brimeren.woman.erecipe.view.obento.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class ObentoDetailAdapter$ObentoRecipeViewHolder_ViewBinding implements Unbinder {
  private ObentoDetailAdapter.ObentoRecipeViewHolder target;

  public ObentoDetailAdapter$ObentoRecipeViewHolder_ViewBinding(
      ObentoDetailAdapter.ObentoRecipeViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'name'", TextView.class);
    // The materials field is bound to the id recipeTypes, so the materials summary text goes into
    // whatever view the layout gives that id.
    target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
    target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
    target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
  }

  @Override
  public void unbind() {
    ObentoDetailAdapter.ObentoRecipeViewHolder target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.materials = null;
    target.cookingTime = null;
    target.calories = null;
  }
}
