/*
 * Fills the five view fields of a recipe row holder from the row view, and clears them on unbind.
 * CreatorRecipeAdapter.ViewHolder triggers this from its constructor through ButterKnife.bind.
 */
package jp.co.brimeren.woman.erecipe.view.creator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jp.co.brimeren.woman.erecipe.R;

public class CreatorRecipeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CreatorRecipeAdapter.ViewHolder target;

    public CreatorRecipeAdapter$ViewHolder_ViewBinding(CreatorRecipeAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws when its id is missing or the view has a different type, so
        // every row layout used with the holder must contain all five ids.
        target.recipeImage = Utils.findRequiredViewAsType(source, R.id.recipe_image, "field 'recipeImage'", ImageView.class);
        target.recipeTitle = Utils.findRequiredViewAsType(source, R.id.recipe_title, "field 'recipeTitle'", TextView.class);
        // The materials field is bound to the recipeTypes id, so the text the adapter puts in
        // materials appears in that view.
        target.materials = Utils.findRequiredViewAsType(source, R.id.recipeTypes, "field 'materials'", TextView.class);
        target.cookingTime = Utils.findRequiredViewAsType(source, R.id.cooking_time, "field 'cookingTime'", TextView.class);
        target.calories = Utils.findRequiredViewAsType(source, R.id.calories, "field 'calories'", TextView.class);
    }

    @Override
    public void unbind() {
        CreatorRecipeAdapter.ViewHolder target = this.target;
        // Only the first unbind succeeds; it clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recipeImage = null;
        target.recipeTitle = null;
        target.materials = null;
        target.cookingTime = null;
        target.calories = null;
    }
}
